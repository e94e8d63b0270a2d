/*
 * Removes the given item ids from the remote cast queue. RemoveBeforeCurrentStep feeds it the ids
 * that follow the current item.
 */
package app.playback.session

import cast.response.MediaResultToCompletable
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty
import java.util.Optional

class RemoveItemsFunction(val syncer: PlayQueueSyncer, val mediaClientOptional: Optional<RemoteMediaClient>) : Function<Any, Completable> {
    override fun apply(itemsToRemove: Any): Completable {
        itemsToRemove as IntArray

        // An empty id array completes at once, without a remote call.
        return if (itemsToRemove.none()) {
            CompletableEmpty.INSTANCE
        } else {
            // The removal is handed to the scoped executor's deferSingle, and its media channel
            // result becomes this step's completion or error.
            syncer.queueSyncUseCase
                .deferSingle(RemoveItemsAction(mediaClientOptional, itemsToRemove))
                .flatMapCompletable(MediaResultToCompletable)
        }
    }
}
