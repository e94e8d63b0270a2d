/*
 * Koin definition that assembles a PlayerPositionSource from three dependencies resolved from the
 * scope and an executor bound to the player dispatch scope.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.pagination.PageLoader
import app.playback2.PlayerPositionSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import preload.PreloadControl
import music.queue.playqueue.CurrentPreviewTrackSource

object CachePoolDefinition : Function2<Scope, ParametersHolder, PlayerPositionSource> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlayerPositionSource {
        val preloadControl = p1.get<PreloadControl>()
        // Only a PageLoader registered under the name cache_pool matches here; an unqualified
        // PageLoader definition is not used.
        val pageLoader = p1.get<PageLoader>(qualifier = named("cache_pool"))
        val currentPreviewTrackSource = p1.get<CurrentPreviewTrackSource>()
        // Created directly, not taken from the scope.
        val scopedExecutor = ScopedExecutor.Factory.create(DispatchScope.PlayerScope)
        return PlayerPositionSource(preloadControl, pageLoader, currentPreviewTrackSource, scopedExecutor)
    }
}
