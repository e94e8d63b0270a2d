/*
 * Stops the running timer flow as soon as the player state leaves success. Player results become
 * Booleans, and each Boolean switches to either nothing or a fresh timer flow, so within one
 * subscription at most one timer runs at a time.
 */
package app.preload2

import app.downloads.stop.BooleanFlowSource
import app.playback.lane.LaneBuilder
import app.playback.progress.ProgressSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.s_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import mappers.PreloadWindowMapper
import player.control.PlaybackStateSwitcher as PlaybackController
import playback3.PlaybackProgress
import preload.PreloadControl
import trackpreload.TrackPreloadSource
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

/**
 * Switches to a polling flow whenever the player reaches the success state;
 * emits nothing while [preloadEnabledSource] reports true.
 */
class PreloadManager(
    val playbackState: PlaybackController,
    val preloadRepository: PreloadControl,
    val preloadEnabledSource: BooleanFlowSource,
    val trackPreloadSource: TrackPreloadSource,
    val progressSource: ProgressSource,
    val laneBuilder: LaneBuilder,
) : PreloadEnabledSource {

    override fun build(): Observable<out Boolean> {
        return preloadEnabledSource
            .build()
            .switchMap { enabled ->
                if (enabled) {
                    Observable.empty()
                } else {
                    // For example, Success maps to true and starts a timer. Any other result maps
                    // to false, and switchMap disposes that timer.
                    playbackState
                        .build()
                        .map(PreloadModeFilter)
                        .switchMap(PreloadFlagMapper(this))
                }
            }
    }

    companion object {

        // Polls playback progress every 500 ms, starting with false.
        @JvmStatic
        fun buildTimerFlow(manager: PreloadManager): Observable<Boolean> {
            // One holder per built flow, so the rewind filter's state across ticks is never shared
            // between flows.
            val lastProgress = Ref.ObjectRef<PlaybackProgress>()
            // startWithItem makes false the first value TransitionSwitcher sees, before any
            // progress sample arrives.
            return ObservableFilter(
                s_2(
                    Observable.interval(0L, 500L, TimeUnit.MILLISECONDS),
                    PreloadTimerMapper(manager),
                ),
                ProgressRewindFilter(lastProgress),
            )
                .map(PreloadWindowMapper.INSTANCE)
                .startWithItem(false)
                .switchMap(TransitionSwitcher(manager))
        }

    }

}
