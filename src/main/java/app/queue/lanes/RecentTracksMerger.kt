package app.queue.lanes

import music.content_api.contentItem.ContentPreview
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

object RecentTracksMerger {
    /** The recent tracks (most recent first) as played ones (Memory) before the queue, the most recent last. */
    fun merge(queue: List<QueueTrack>, recentTracks: List<ContentPreview.Track>): List<QueueTrack> {
        val breadcrumb = queue.firstOrNull()?.navigationBreadCrumb ?: return queue
        val played = recentTracks.reversed().map { QueueTrack(it, 0, LaneType.Memory, null, breadcrumb) }
        return (played + queue).mapIndexed { index, track -> track.copy(displayIndex = index) }
    }
}
