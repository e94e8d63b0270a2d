/*
 * Koin definition that wraps the scope's UnitTask in a new UnitStartAction. cacheModule serves it
 * as a factory under UnitCompletable2.
 */
package app.di20

import app.flow3.UnitStartAction
import app.startup3.UnitTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CacheMapperDefinition : Function2<Scope, ParametersHolder, UnitStartAction> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnitStartAction {
        return UnitStartAction(scope.get<UnitTask>())
    }

}
