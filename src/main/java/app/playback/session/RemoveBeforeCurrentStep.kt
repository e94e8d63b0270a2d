/*
 * Removes every remote queue item that follows the current item; PlayQueueSyncer.map runs this
 * first. It checks the client Optional and queries the following ids through the scoped executor.
 * It then passes those ids to RemoveItemsFunction, leaving the current item and everything before
 * it in place.
 */
package app.playback.session

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class RemoveBeforeCurrentStep(val playQueueSyncer: PlayQueueSyncer) : Function<Any, Completable> {
    override fun apply(remoteClientOptional: Any): Completable {
        remoteClientOptional as Optional<RemoteMediaClient>

        // If the client is absent, an exception is thrown here. That errors the chain at its
        // start, so no insert or removal reaches the remote queue.
        if (!remoteClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sync queue manipulations in SyncLocalQueueUpdateAroundCurrentTrackIntoRemoteUseCase")
        }

        // Next 3 steps are about removing the current queue after the current track
        return playQueueSyncer.queueSyncUseCase.deferSingle(FollowingItemIdsQuery(playQueueSyncer, remoteClientOptional))
            .flatMapCompletable(RemoveItemsFunction(playQueueSyncer, remoteClientOptional))
    }
}
