/*
 * Turns the queue tracks and the lanes to display into one flat row list, where each lane
 * contributes a header row followed by its track rows, in the order the lanes are given. It reads
 * the endless-play and repeat settings once per call and derives a single weldaVikState that
 * drives both the header and every item's hidePreview. Lanes without tracks are skipped, except
 * the preview lane. All item rows share the click handler passed in and carry the request's
 * playback state.
 */
package app.playqueue

import app.playback.titles.PlaybackTarget
import app.playback.titles.PlaybackTitles
import app.playback.titles.QueueListRequest
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant

class LaneListBuilder(
    private val queueItemClickUseCase: ClickEventHandler,
    private val weldaVikReader: SettingValueSource<SettingsConstant.WeldaVik.Mode>,
    private val weldaVikSetter: SettingUpdateSink<SettingsConstant.WeldaVik.Mode>,
    private val contentLinkTitleMapper: PlaybackTitles,
    private val repeatModeReader: SettingValueSource<SettingsConstant.Repeat.Mode>
) : LaneBuilder {

    /**
     * Example: lanes [Current, Preview] with one Current track and eight Preview tracks, repeat
     * OFF and endless OFF, give a header, 1 item, a header and 5 items, 8 rows in all.
     */
    override fun apply(request: QueueListRequest): List<PlaybackTarget> {
        val queue = request.queueTracks
        val lanes = request.displayLaneTypes
        // Settings are read on each call, so a changed setting shows up on the next apply.
        val endless = weldaVikReader(SettingsConstant.WeldaVik)
        // endless play only counts while repeat mode is OFF
        val disableEndless = repeatModeReader(SettingsConstant.Repeat) != SettingsConstant.Repeat.Mode.OFF

        // True only when repeat is OFF and endless is ON; any other repeat mode forces false even
        // with endless ON.
        val weldaVikState = !disableEndless && endless == SettingsConstant.WeldaVik.Mode.ON
        val all = ArrayList<PlaybackTarget>()
        // Lanes that get a header even when they hold no tracks; here only the preview lane.
        val previewBufferLanes = listOf(LaneType.Preview)
        // Each entry in lanes is handled on its own, so a lane type listed twice is built twice.
        lanes.forEach { laneType ->
            // filter queue for current laneType selection
            val laneQueue = queue.filter { queueTrack -> queueTrack.laneType == laneType }.toMutableList<QueueTrack>()
            // limit preview buffer to 5 tracks if endless play is disabled
            val laneBuffer =
                if (laneType == LaneType.Preview && !weldaVikState) {
                    // take(5) returns the whole lane when it holds fewer than five tracks.
                    laneQueue.take(5)
                } else laneQueue

            // the preview lane is created even when it is empty
            if (laneBuffer.isNotEmpty() || laneType in previewBufferLanes) {
                val items = mutableListOf<PlaybackTarget>()
                // When the buffer is not empty, laneQueue is not empty either, so index 0 exists
                // and is also the buffer's first track; an empty preview lane gets an empty title.
                val title = if (laneBuffer.isEmpty()) "" else contentLinkTitleMapper.contentLinkTitle(laneQueue[0].trackPreview.contentLink)
                // The header is always the first row of its lane.
                items.add(
                    PlaybackTarget.TrackTarget(
                        LaneHeader(
                            laneType = laneType,
                            contentLinkTitle = title,
                            weldaVik = weldaVikState,
                            settingsConsumer = weldaVikSetter
                        )
                    )
                )

                items.addAll(
                    laneBuffer.map {
                        // hidePreview uses the same value as the header's weldaVik, so header
                        // and items agree.
                        PlaybackTarget.CollectionTarget(
                            QueueTrackItem(
                                queueTrack = it,
                                hidePreview = weldaVikState,
                                queueListItemClickUseCase = queueItemClickUseCase,
                                linkState = request.playbackState
                            )
                        )
                    }
                )
                // Lanes are appended in the order of displayLaneTypes, not the order in which
                // tracks appear in the queue.
                all.addAll(items)
            }
        }

        // Returns a read-only copy, which is empty when no lane qualifies.
        return all.toList()
    }
}
