/*
 * Koin definition that builds DeviceInfoImpl, resolving its context from the scope and ignoring
 * the parameters.
 */
package app.injection

import app.device.DeviceInfoImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceDefinition : (Scope, ParametersHolder) -> DeviceInfoImpl {
    override fun invoke(scope: Scope, params: ParametersHolder) = DeviceInfoImpl(
        context = scope.get()
    )
}
