/*
 * Removes the given item ids from the remote cast queue. RemoveBeforeCurrentFunction feeds it the
 * ids that precede the current item.
 */
package app.playback.session

import cast.response.MediaResultToCompletable
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import java.util.Optional

class RemoveAfterCurrentFunction(val syncer: PlayQueueSyncer, val mediaClientOptional: Optional<RemoteMediaClient>) : Function<Any, Completable> {
    override fun apply(itemsToRemove: Any): Completable {
        itemsToRemove as IntArray

        // An empty id array completes at once, without a remote call.
        return if (itemsToRemove.none()) {
            CompletableEmpty.INSTANCE
        } else {
            // The removal is handed to the scoped executor's deferSingle. This step completes or
            // fails according to the media channel result.
            syncer.queueSyncUseCase
                .deferSingle(RemoveItemsCallAction(mediaClientOptional, itemsToRemove))
                .flatMapCompletable(MediaResultToCompletable)
        }
    }
}
