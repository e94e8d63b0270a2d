/*
 * Koin definition that builds a ConcurrentPlayClaimer from the scope's CollectionSource,
 * ForegroundBuildable and ErrorReporter. cacheModule registers it as the single PlayClaimer, so
 * later requests reuse one instance.
 */
package app.di20

import reporting.ErrorReporter
import app.foreground.ForegroundBuildable
import app.source.CollectionSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.claim.ConcurrentPlayClaimer

object CacheManagerDefinition : Function2<Scope, ParametersHolder, ConcurrentPlayClaimer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConcurrentPlayClaimer {
        return ConcurrentPlayClaimer(scope.get<CollectionSource>(), scope.get<ForegroundBuildable>(), scope.get<ErrorReporter>())
    }

}
