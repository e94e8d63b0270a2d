/*
 * Appends the mapped tracks that follow the current track onto the remote cast queue.
 * PlayQueueSyncer.map runs this as its second step. It checks that a remote client exists, then
 * passes InsertQueueItemsAction to the syncer's scoped executor. The media result is converted
 * into completion.
 */
package app.playback.session

import app.cast.queue.MediaItemQueueProjection
import cast.response.MediaResultToCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class QueueManipulationSyncFunction(val playQueueSyncer: PlayQueueSyncer) : Function<Any, Completable> {
    override fun apply(queue: Any): Completable {
        queue as MediaItemQueueProjection

        val remoteClientOptional = playQueueSyncer.remoteClientProvider.current()
        // If the client is absent, an exception is thrown inside flatMapCompletable. That errors
        // the whole PlayQueueSyncer chain, so the later remove and insert steps never run.
        if (!remoteClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sync queue manipulations in SyncLocalQueueUpdateAroundCurrentTrackIntoRemoteUseCase")
        }
        // An empty projection skips the remote call entirely.
        return if (queue.queue.isEmpty()) {
            CompletableEmpty.INSTANCE
        } else {
            val queueItems = queue.queue

            // The insert is handed to the executor's deferSingle, and its media result decides
            // whether this step completes or fails.
            val singleItemIds = playQueueSyncer.queueSyncUseCase
                .deferSingle(InsertQueueItemsAction(remoteClientOptional, queueItems))
            singleItemIds.flatMapCompletable(MediaResultToCompletable)
        }
    }
}
