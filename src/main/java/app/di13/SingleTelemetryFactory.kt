/*
 * Returns a new UnitTypeHolder without looking anything up in the scope.
 */
package app.di13

import app.profile.typeadapters.UnitTypeHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleTelemetryFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        return UnitTypeHolder()
    }
}
