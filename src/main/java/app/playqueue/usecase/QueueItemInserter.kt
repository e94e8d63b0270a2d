package app.playqueue.usecase

import addtoqueue.QueueInsertionHelper
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import queue.QueueAddAction
import queue.RenbeToQueueItem

/**
 * Puts an [QueueAddAction.AddItem]'s tracks in the queue after the queue track that it names (by uid),
 * first of the tracks to follow (after the priority lane), each with that track's breadcrumb. A track
 * that is no longer in the queue adds nothing.
 */
class QueueItemInserter(
    private val queueSource: QueueTracksSourceType,
    private val queueWriter: PlayQueueTrackMover
) {
    fun insert(request: QueueAddAction.AddItem): Completable = queueSource.build().flatMapCompletable { queue ->
        val index = queue.indexOfFirst { it.uid.toString() == request.trackId }
        if (index < 0) return@flatMapCompletable Completable.complete()
        val tracks = when (val item = request.queueItem) {
            is RenbeToQueueItem.Radio -> item.playable.tracks
            is RenbeToQueueItem.Item -> item.playable.tracks
            is RenbeToQueueItem.ContentItem -> emptyList()
        }
        val added = tracks.filter { it.availableInSubscription }.map {
            QueueTrack(trackPreview = it, displayIndex = -1, laneType = LaneType.Flow, previousLaneType = null,
                navigationBreadCrumb = queue[index].navigationBreadCrumb)
        }
        val at = maxOf(index + 1, QueueInsertionHelper.priorityIndex(queue))
        queueWriter.updateQueue(queue.toMutableList().apply { addAll(at, added) }
            .mapIndexed { position, track -> track.copy(displayIndex = position, originIndex = position) })
    }
}
