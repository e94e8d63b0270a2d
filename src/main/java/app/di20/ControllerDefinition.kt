/*
 * Koin definition that builds a PlayNotAllowedHandler, imported here as PlaybackController, from a
 * ResolverCache, a BooleanFlowSource and a BooleanBuilder. cacheModule serves a new one under
 * UnitBuilder2 on each request.
 */
package app.di20

import app.downloads.stop.BooleanFlowSource
import app.flow3.BooleanBuilder
import app.flow3.PlayNotAllowedHandler as PlaybackController
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import playback.queue.ResolverCache

internal object ControllerDefinition : Function2<Scope, ParametersHolder, PlaybackController> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlaybackController {
        // Dependencies are resolved in this order, not in constructor order.
        val resolverCache = scope.get<ResolverCache>()
        val booleanFlowSource = scope.get<BooleanFlowSource>()
        // In cacheModule, BooleanBuilder is a factory, so each handler gets its own
        // TokenClaimFlowable around the shared PlayClaimer.
        val booleanBuilder = scope.get<BooleanBuilder>()
        return PlaybackController(booleanBuilder, resolverCache, booleanFlowSource)
    }

}
