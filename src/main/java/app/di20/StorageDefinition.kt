/*
 * Koin definition that creates a UnitTask with no dependencies. cacheModule keeps a single
 * instance of it.
 */
package app.di20

import app.startup3.UnitTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StorageDefinition : Function2<Scope, ParametersHolder, UnitTask> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnitTask {
        return UnitTask()
    }

}
