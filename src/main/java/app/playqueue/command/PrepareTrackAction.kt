package app.playqueue.command

import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.MoveQueueToIndexUseCase
import music.queue.playqueue.QueueTracksSourceType
import java.util.UUID

/**
 * Finds the track's index in the queue and moves the queue to it; a uid that the queue no longer
 * holds changes nothing.
 */
class PrepareTrackAction(
    private val queueTracks: QueueTracksSourceType,
    private val moveToIndex: MoveQueueToIndexUseCase
) : PrepareTrackUseCase {
    override fun prepare(uid: UUID): Completable = queueTracks.build().flatMapCompletable { tracks ->
        val index = tracks.indexOfFirst { it.uid == uid }
        if (index < 0) Completable.complete() else moveToIndex.map(index)
    }
}
