/*
 * Removes every remote queue item ahead of the current item, the third step of
 * PlayQueueSyncer.map. It receives the client Optional emitted upstream and checks it. It then
 * queries the preceding ids through the scoped executor and passes them to
 * RemoveAfterCurrentFunction for removal. By this point, the first two steps have already trimmed
 * and refilled the items after the current item.
 */
package app.playback.session

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class RemoveBeforeCurrentFunction(val playQueueSyncer: PlayQueueSyncer) : Function<Any, Completable> {
    override fun apply(remoteClientOptional: Any): Completable {
        remoteClientOptional as Optional<RemoteMediaClient>

        // If the client is absent, an exception is thrown here. That fails the chain before the id
        // query, so the final insert-before step never runs.
        if (!remoteClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sync queue manipulations in SyncLocalQueueUpdateAroundCurrentTrackIntoRemoteUseCase")
        }

        // Next 3 steps are about removing the current queue before the current track
        return playQueueSyncer.queueSyncUseCase.deferSingle(PrecedingItemIdsQuery(playQueueSyncer, remoteClientOptional))
            .flatMapCompletable(RemoveAfterCurrentFunction(playQueueSyncer, remoteClientOptional))
    }
}
