/*
 * Loads the queue's tracks, passes them through laneFilter and saves the result as the queue;
 * ShuffleModeSingle uses this for OFF. A loading error ends the Completable before anything is
 * saved.
 */
package app.shuffle.settings

import app.queue.lanes.laneFilter
import io.reactivex.rxjava3.core.Completable
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType

internal class ShuffleTracksFactory (
    private val trackSource: QueueTracksSourceType,
    private val queueSaver: PlayQueueTrackMover
) : ShuffleTracksCompletableFactory {

    override fun build(): Completable = trackSource
        .build()
        .flatMapCompletable { tracks -> queueSaver.updateQueue(tracks.laneFilter()) }
}
