/*
 * While the player-state flag is false, this watches the session source, drops repeated values,
 * applies h with 250 ms, and switches each value into ReconnectFlow. A true flag replaces all of
 * that with an empty stream. Other classes in this package read config and eventBus from this
 * instance.
 */
package app.playback2

import app.dispatch3.HandlerScopedExecutor
import app.dispatch3.ScopedExecutor
import app.downloads.stop.BooleanFlowSource
import io.reactivex.rxjava3.core.Observable
import music.queue.playqueue.CurrentPreviewTrackSource
import preload.PreloadControl
import java.util.concurrent.TimeUnit

class SeekDebouncer(
    val config: PreloadControl,
    val scheduler: PlayerSource,
    val sessionSource: CurrentPreviewTrackSource,
    eventBus: HandlerScopedExecutor,
    val playerState: BooleanFlowSource
) : BooleanSource {

    val threshold: Long = 50000L

    val eventBus: ScopedExecutor = eventBus

    override fun build(): Observable<out Boolean> {
        return playerState
            .build()
            .switchMap { isPlaying ->
                if (isPlaying) {
                    Observable.empty<Boolean>()
                } else {
                    sessionSource
                        .build()
                        .distinctUntilChanged()
                        .h(250, TimeUnit.MILLISECONDS)
                        .switchMap(ReconnectFlow(this))
                }
            }
    }

    companion object
}
