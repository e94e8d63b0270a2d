/*
 * Reconciles a local list of queue tracks with the item the cast session reports as current. The
 * session item's content id is parsed as a UUID and searched for among the tracks. On a match, the
 * pending start requests may be cleared, and the queue, reordered around that track, is written
 * back through the queue repository. A bad id or a missing match instead returns a playback
 * session sync event, and repeated misses end the route.
 */
package app.playback.session

import app.collections.CollectionUtils
import app.logging.ErrorLogger
import app.playback.event.PlaybackSessionEvent
import app.queue.lanes.QueueLaneReorderer
import app.queue.model.QueueStartMode
import com.google.android.gms.cast.MediaQueueItem
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.UUID
import kotlin.math.abs

class CurrentTrackSyncFunction(val sessionItem: MediaQueueItem, val queueSyncer: PlaybackStartTrigger) : Function<Any, Completable> {
    override fun apply(queue: Any): Completable {
        // The cast is unchecked for the element type, so the caller must pass a List of
        // QueueTrack.
        queue as List<QueueTrack>

        val queueUid =
            try {
                // The content id is read as a queue track UUID. A parse failure is reported and
                // answered with a sync that keeps local progress, without touching the queue.
                UUID.fromString(sessionItem.media?.contentId ?: "")
            } catch (exception: IllegalArgumentException) {
                ErrorLogger.report(IllegalArgumentException("Failed getPlayQueueUsecase: $exception"))

                //Couldn't fetch the queue track at the provided uid
                return queueSyncer.laneRegistry.map(PlaybackSessionEvent.Sync(QueueStartMode.SYNC_TO_LOCAL_PROGRESS))
            }

        if (queue.isNotEmpty()) {
            // A result of -1 means no track carries the session's uid, which leads to the failure
            // branch below.
            val indexOfCurrentTrack = queue.indexOfFirst { it.uid == queueUid }
            if (indexOfCurrentTrack != -1) {
                // The list is cleared only when the value taken from pendingRequests is more than
                // 10000 ms from now in either direction, e.g. 12 s earlier. A null result leaves
                // it untouched.
                CollectionUtils.x0(PlaybackStartTrigger.pendingRequests)
                    ?.takeIf { abs(it - System.currentTimeMillis()) > 10000L }
                    ?.let { PlaybackStartTrigger.pendingRequests.clear() }
                val reorderedQueue = QueueLaneReorderer.reorderAroundIndex(queue, indexOfCurrentTrack)
                return queueSyncer.queueRepository.syncQueue(reorderedQueue)
            } else {
                ErrorLogger.report(IllegalStateException("Remote sync could not find the current queue track"))
                // Each miss is counted first. Once the settings source reports too many failures,
                // the route is terminated instead of requesting a sync that starts from zero.
                with(queueSyncer.settingsSource) {
                    registerFailure()
                    if (hasTooManyFailures()) {
                        return terminateRoute()
                    }
                    return queueSyncer.laneRegistry.map(PlaybackSessionEvent.Sync(QueueStartMode.START_FROM_ZERO))
                }
            }
        } else {

            // An empty local queue has nothing to reconcile, so this completes at once.
            return CompletableEmpty.INSTANCE
        }
    }
}
