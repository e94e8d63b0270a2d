/*
 * Builds the crossfade Boolean stream. While the preload flag is false, it follows the next-track
 * signal and hands each signal to a transition mapper, and each new flag value restarts that chain
 * through switchMap. The companion's flow ticks on a 500 ms clock and keeps only samples that pass
 * a guard sharing one progress holder. It then maps each sample to a Boolean and switches to a
 * toggle mapper for the given track.
 */
package app.preload2

import app.downloads.stop.BooleanFlowSource
import app.playback.lane.LaneBuilder
import app.playback.progress.ProgressSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.s_2
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import mappers.PreloadWindowMapper as CrossfadeWindowMapper
import music.settings_api.data.SettingsConstant
import player.control.PlaybackStateSwitcher as PlaybackController
import playback3.PlaybackProgress
import preloading.NextTrack
import app.settings.usecase.SettingValueSource as SettingValueProvider
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

class CrossfadePreloader(
    val playbackState: PlaybackController,
    val preloadEnabled: BooleanFlowSource,
    val progressSource: ProgressSource,
    val crossfadeOverlap: SettingValueProvider<SettingsConstant.CrossfadeSecondsOverlap>,
    val nextTrackSource: PreloadSignalSource,
    val preloadEventSource: PreloadEventSource,
    val laneBuilder: LaneBuilder,
) : CrossfadeEnabledSource {

    /**
     * A true flag yields an empty stream. switchMap disposes the previous inner chain on each flag
     * change, so flipping the flag to true stops any running transition work.
     */
    override fun build(): Observable<Boolean> {
        return preloadEnabled
            .build()
            .switchMap { enabled ->
                if (enabled) {
                    Observable.empty()
                } else {
                    nextTrackSource
                        .build()
                        .switchMap(NextTrackTransitionMapper(this))
                        // The switch's completions, each true.
                        .cast(Boolean::class.javaObjectType)
                }
            }
    }

    companion object {

        // Polls playback progress every 500 ms for the given track, starting with false.
        @JvmStatic
        fun buildCrossfadeFlow(preloader: CrossfadePreloader, track: NextTrack.TrackEntry): Observable<*> {
            // Created per call, so each built flow has its own last-seen progress, which the guard
            // filter reads and writes across ticks.
            val lastProgress = Ref.ObjectRef<PlaybackProgress>()
            return ObservableFilter(
                s_2(
                    Observable.interval(0L, 500L, TimeUnit.MILLISECONDS),
                    PlayerPipelineMapper(preloader),
                ),
                ProgressRewindGuardFilter(lastProgress),
            )
                .map(CrossfadeWindowMapper.INSTANCE)
                .startWithItem(false)
                .switchMap(CrossfadeToggleMapper(preloader, track))
        }

    }

}
