/*
 * Loads queue lanes, merges them according to the shuffle flag and saves the merged queue.
 */
package app.shuffle.settings

import app.queue.lanes.mergeLanes
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType

internal class ShuffleQueueFactory (
    private val queueSource: QueueTracksSourceType,
    private val queueSaver: PlayQueueTrackMover,
    private val shuffleSettings: ShuffleBooleanFlow
) : ShuffleCompletableFactory {

    override fun build(): Completable = queueSource
        .build()
        .flatMapCompletable { lanes ->
            queueSaver.updateQueue(lanes.mergeLanes(shuffleSettings.get()))
        }
}
