/*
 * Derives the next track to preload from the play queue, the repeat setting and the WeldaVik
 * setting. combineLatest recombines whenever the queue, debounced by 50 ms, or either setting
 * changes. A stateless reducer then picks the entry from the filtered queue, the Current-lane
 * position and the repeat mode.
 */
package app.preload2

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import java.util.concurrent.TimeUnit
import music.queue.playqueue.QueueTracksSource
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import preloading.NextTrack
import app.settings.usecase.KeySettingStreamSource as SettingChangesProvider
import app.settings.usecase.SettingValueSource as SettingValueProvider

internal class PreloadStateCombiner(
    private val playbackState: QueueTracksSource,
    private val repeatModeSource: SettingValueProvider<SettingsConstant.Repeat.Mode>,
    private val repeatModeStore: SettingChangesProvider<SettingsConstant.Repeat.Mode>,
    private val weldaVikSource: SettingValueProvider<SettingsConstant.WeldaVik.Mode>,
    private val weldaVikStore: SettingChangesProvider<SettingsConstant.WeldaVik.Mode>,
) : PreloadSignalSource {

    override fun build(): Observable<NextTrack> {
        // startWithItem seeds each setting stream with the value read at build time. Without it,
        // combineLatest would wait for a setting change instead of emitting as soon as the queue
        // does.
        return Observable.combineLatest(
            playbackState
                .build()
                .debounce(50L, TimeUnit.MILLISECONDS),
            repeatModeStore
                .observe(SettingsConstant.Key.REPEAT_MODE)
                .startWithItem(repeatModeSource.get(SettingsConstant.Repeat)),
            weldaVikStore
                .observe(SettingsConstant.Key.ENDLESS_PLAY)
                .startWithItem(weldaVikSource.get(SettingsConstant.WeldaVik)),
            PreloadStateReducer,
        )
    }

    private object PreloadStateReducer :
        Function3<List<QueueTrack>, SettingsConstant.Repeat.Mode, SettingsConstant.WeldaVik.Mode, NextTrack> {

        override fun apply(
            originPlayQueue: List<QueueTrack>,
            repeatMode: SettingsConstant.Repeat.Mode,
            weldaVikMode: SettingsConstant.WeldaVik.Mode,
        ): NextTrack {

            // With WeldaVik OFF, Preview-lane tracks are dropped before indexing. The Current-lane
            // track is never removed by this filter.
            val tracks = originPlayQueue
                .let { tracks ->
                    if (weldaVikMode == SettingsConstant.WeldaVik.Mode.OFF) {
                        tracks.filter { it.lane != LaneType.Preview }
                    } else {
                        tracks
                    }
                }

            // This is -1 when no track is in the Current lane or the list is empty.
            val currentIndex = tracks.indexOfFirst { it.lane == LaneType.Current }

            // The when has no else branch, so it must cover every Repeat.Mode value to compile.
            return when (repeatMode) {
                // TRACK repeats the current entry; with no Current lane, it gives NoNextTrack.
                SettingsConstant.Repeat.Mode.TRACK -> if (currentIndex == -1) NextTrack.NoNextTrack else NextTrack.TrackEntry(
                    track = tracks[currentIndex].track,
                    laneId = tracks[currentIndex].laneId,
                )
                SettingsConstant.Repeat.Mode.QUEUE -> {
                    // Examples for [A current, B, C]: QUEUE gives B, and with C current it wraps
                    // to A. With no Current lane, -1 differs from lastIndex, so index 0 is taken.
                    if (currentIndex != tracks.lastIndex) {
                        val nextTrack = tracks[currentIndex + 1]
                        NextTrack.TrackEntry(
                            track = nextTrack.track,
                            laneId = nextTrack.laneId,
                        )
                    } else if (tracks.isEmpty()) {
                        // Reached for an empty list, where currentIndex and lastIndex are both -1.
                        NextTrack.NoNextTrack
                    } else {
                        NextTrack.TrackEntry(
                            track = tracks[0].track,
                            laneId = tracks[0].laneId,
                        )
                    }
                }
                SettingsConstant.Repeat.Mode.OFF -> {
                    // Same as QUEUE but without wrap-around: a current last track or an empty list
                    // gives NoNextTrack.
                    if (currentIndex != tracks.lastIndex) {
                        val nextTrack = tracks[currentIndex + 1]
                        NextTrack.TrackEntry(
                            track = nextTrack.track,
                            laneId = nextTrack.laneId,
                        )
                    } else {
                        NextTrack.NoNextTrack
                    }
                }
            }
        }

    }

    companion object

}
