/*
 * Checks progress every 500 ms from the start, keeps progress that has a duration and is inside
 * the overlap window, then waits for a preload signal, shifts the progress by that wait and
 * switches to the given track.
 */
package app.preload2

import preloading.NextTrack
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.observable.l0_2
import io.reactivex.rxjava3.internal.operators.observable.s_2
import java.util.concurrent.TimeUnit
import music.settings_api.data.SettingsConstant
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter

// Polls progress until the track is within the crossfade overlap, then switches to the next track
class CrossfadeOverlapMapper(
    private val player: CrossfadePreloader,
    private val track: NextTrack.TrackEntry
) : Function<SettingsConstant.CrossfadeSecondsOverlap, Observable<*>> {

    override fun apply(settings: SettingsConstant.CrossfadeSecondsOverlap): Observable<*> {
        // A disabled overlap gives 0 ms, so only the 200 ms slack in TimeWindowFilter is left; 5
        // seconds gives 5000 ms, which passes once 5200 ms or less remain.
        val overlapMs = when {
            !settings.overlapEnabled -> 0L
            else -> settings.seconds * 1_000L
        }

        return l0_2(
            ObservableFilter(
                ObservableFilter(
                    s_2(
                        Observable.interval(0L, 500L, TimeUnit.MILLISECONDS),
                        PlayerPipelineMapper(player)
                    ),
                    UnfinishedTrackFilter
                ),
                TimeWindowFilter(overlapMs)
            )
        )
            .flatMap(ProgressTimestampMapper(player))
            .flatMap(TrackCompletionMapper(player, track))
    }
}
