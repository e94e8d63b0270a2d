/*
 * Starts playback of a cast queue item. onStart casts the item to MediaQueueItem and gets a Single
 * from playbackSource. It then flat-maps that Single's value through PlaybackStartFunction, which
 * receives the item and this trigger as owner.
 */
package app.playback.session

import app.cast.remote.SyncRecovery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import music.queue.playqueue.PlayQueueTrackMover
import music.queue.playqueue.QueueTracksSourceType
import com.google.android.gms.cast.MediaQueueItem

class PlaybackStartTrigger(
    val playbackSource: QueueTracksSourceType,
    val queueRepository: PlayQueueTrackMover,
    val laneRegistry: SyncPlaybackSessionUseCase,
    val settingsSource: SyncRecovery
) : CurrentItemUseCase {

    companion object {
        /**
         * Every instance shares this list, and Java sees it as a static field, so its contents
         * outlive any one trigger.
         */
        @JvmField
        val pendingRequests = ArrayList<Any>()
    }

    override fun onStart(item: Any): Completable {
        val originSingle = playbackSource.build()

        // The cast runs when onStart is called, before subscription, so a non-MediaQueueItem item throws
        // ClassCastException to the caller.
        val mapper = PlaybackStartFunction(item as MediaQueueItem, this)

        return SingleFlatMapCompletable(originSingle, mapper)
    }
}
