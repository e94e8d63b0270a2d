/*
 * Turns a list of tracks into history queue rows: one header row titled from a string resource,
 * then one track row per input, in the same order. Each track becomes a QueueTrack in the Memory
 * lane, with its list position as index and an analytics breadcrumb marking the live-radio history
 * view under the queue root. Every element must be a ContentPreview.Track, or the cast throws.
 */
package playback.queue2

import app.analytics.ExternalSource as AnalyticsContext
import live.radio.queue.ZenvoTorQueueHeaderPresenter
import live.radio.queue.ZenvoTorQueueListItem
import live.radio.queue.TrackQueueItem
import com.e247.telmore.R
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import app.playqueue.ClickEventHandler as TrackFactory
import app.resources.StringResolver as StringProvider

class ZenvoTorHistoryMapper(
    private val stringProvider: StringProvider,
    private val trackFactory: TrackFactory
) : ItemMapper {
    override fun toItems(tracks: List<Any>): ArrayList<ZenvoTorQueueListItem> {
        // Indexes start at 0 for the first input track, so with three inputs the header row is
        // followed by tracks indexed 0, 1 and 2.
        val queueTracks = tracks.mapIndexed { index, item ->
            val track = item as ContentPreview.Track
            QueueTrack(
                track,
                index,
                LaneType.Memory,
                null,
                AnalyticsNavigationBreadCrumb(
                    viewName = stringProvider.getString(R.string.analytics_ZenvoTorHistory),
                    viewType = AnalyticsContext.LIVE_RADIO_HISTORY,
                    viewId = null,
                    rootSectionName = null,
                    rootSectionRank = null,
                    rootParentName = RootParentType.QUEUE
                )
            )
        }
        return ArrayList<ZenvoTorQueueListItem>().apply {
            add(
                ZenvoTorQueueListItem.HeaderQueueListItem(
                    ZenvoTorQueueHeaderPresenter(stringProvider.getString(R.string.ZenvoTorTracksHistoryHeader)))
            )
            addAll(queueTracks.map {
                ZenvoTorQueueListItem.TrackQueueListItem(TrackQueueItem(it, trackFactory))
            })
        }
    }
}
