package app.playback.session

import app.cast.queue.MediaItemQueueProjection
import cast.response.MediaResultToCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class BeforeCurrentSyncFunction(val playQueueSyncer: PlayQueueSyncer) : Function<Any, Completable> {
    override fun apply(tracksBeforeTrack: Any): Completable {
        tracksBeforeTrack as MediaItemQueueProjection

        val remoteClientOptional = playQueueSyncer.remoteClientProvider.current()
        if (!remoteClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sync queue manipulations in SyncLocalQueueUpdateAroundCurrentTrackIntoRemoteUseCase")
        }

        // With no current item there is no anchor to insert before, so the chain fails. This
        // applies even when the projection is empty.
        val currentItem = remoteClientOptional.get().currentItem
            ?: throw IllegalStateException(
                "No current item id in addLocalQueueBeforeCurrentTrackToCastingQueue"
            )

        // We want to insert this before the current casting item
        // This will change the position of the existing current cast item
        // After all, we'll be inserting a new item before it. This is okay.
        val indexBeforeTheCurrent = currentItem.itemId
        // An empty projection makes no remote call.
        return if (tracksBeforeTrack.queue.isEmpty()) {
            CompletableEmpty.INSTANCE
        } else {
            playQueueSyncer.queueSyncUseCase.deferSingle(
                InsertBeforeCurrentAction(
                    remoteClientOptional,
                    tracksBeforeTrack.queue,
                    indexBeforeTheCurrent
                )
            ).flatMapCompletable(MediaResultToCompletable)
        }
    }
}
