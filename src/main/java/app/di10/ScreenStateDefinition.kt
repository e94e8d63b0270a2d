/*
 * Koin definition that assembles a SeekDebouncer from preload control, the player source, the
 * current preview track source, a player-scope executor and a BooleanFlowSource.
 */
package app.di10

import app.dispatch3.DispatchScope
import app.dispatch3.ScopedExecutor
import app.downloads.stop.BooleanFlowSource
import app.playback2.PlayerSource
import app.playback2.SeekDebouncer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preload.PreloadControl
import music.queue.playqueue.CurrentPreviewTrackSource

object ScreenStateDefinition : Function2<Scope, ParametersHolder, SeekDebouncer> {
    override fun invoke(p1: Scope, p2: ParametersHolder): SeekDebouncer {
        val preloadControl = p1.get<PreloadControl>()
        val playerSource = p1.get<PlayerSource>()
        val currentPreviewTrackSource = p1.get<CurrentPreviewTrackSource>()
        // The executor is built directly, not resolved, and goes fourth in the constructor call.
        val scopedExecutor = ScopedExecutor.Factory.create(DispatchScope.PlayerScope)
        // The BooleanFlowSource, named baseComponent here, is the last constructor argument.
        val baseComponent = p1.get<BooleanFlowSource>()
        return SeekDebouncer(preloadControl, playerSource, currentPreviewTrackSource, scopedExecutor, baseComponent)
    }
}
