package app.di20

import app.flow3.UnitTaskProvider
import app.startup3.UnitTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheMapperFactoryDefinition : Function2<Scope, ParametersHolder, UnitTaskProvider> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UnitTaskProvider {
        // Same UnitTask instance that every CastSession receives, since UnitTask is single.
        return UnitTaskProvider(scope.get<UnitTask>())
    }

}
