/*
 * Koin definition that builds an Injector from the scope's StringProvider. cacheModule keeps one
 * instance as the Marker.
 */
package app.di20

import app.device.StringProvider
import app.source.Injector
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileStoreDefinition : Function2<Scope, ParametersHolder, Injector> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Injector {
        return Injector(scope.get<StringProvider>())
    }

}
