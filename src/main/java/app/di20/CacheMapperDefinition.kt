package app.di20

import app.flow3.CastSession
import app.startup3.UnitTask
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CacheMapperDefinition : Function2<Scope, ParametersHolder, CastSession> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CastSession {
        // The UnitTask here is the container-wide single, not a private copy.
        return CastSession(scope.get<UnitTask>())
    }

}
