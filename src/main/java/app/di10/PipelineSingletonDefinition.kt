/*
 * Koin definition that assembles a PlaybackPositionTracker from preload control, an IntegerSource,
 * the current preview track source and a player-scope executor.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.player.position.PlaybackPositionTracker
import app.playback2.IntegerSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preload.PreloadControl
import music.queue.playqueue.CurrentPreviewTrackSource

object PipelineSingletonDefinition : Function2<Scope, ParametersHolder, PlaybackPositionTracker> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlaybackPositionTracker {
        val preloadControl = p1.get<PreloadControl>()
        val integerSource = p1.get<IntegerSource>()
        val currentPreviewTrackSource = p1.get<CurrentPreviewTrackSource>()
        // Built directly on the player dispatch scope, the same way CachePoolDefinition and
        // ScreenStateDefinition create their executors.
        val scopedExecutor = ScopedExecutor.Factory.create(DispatchScope.PlayerScope)
        return PlaybackPositionTracker(preloadControl, integerSource, currentPreviewTrackSource, scopedExecutor)
    }
}
