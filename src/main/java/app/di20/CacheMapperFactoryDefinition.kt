/*
 * Koin definition that wraps the scope's UnitTask in a new UnitObservableSwitcher. cacheModule
 * serves it as a factory under UnitBuilder.
 */
package app.di20

import app.flow3.UnitObservableSwitcher
import app.startup3.UnitTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheMapperFactoryDefinition : Function2<Scope, ParametersHolder, UnitObservableSwitcher> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnitObservableSwitcher {
        return UnitObservableSwitcher(scope.get<UnitTask>())
    }

}
