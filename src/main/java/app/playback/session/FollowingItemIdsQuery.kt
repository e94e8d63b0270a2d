/*
 * Lists the remote cast queue's item ids that follow the current item. RemoveBeforeCurrentStep
 * runs it through the scoped executor.
 */
package app.playback.session

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.jvm.internal.Lambda
import java.util.Optional

class FollowingItemIdsQuery(val playQueueSyncer: PlayQueueSyncer, val mediaClientOptional: Optional<RemoteMediaClient>) :
    Lambda<IntArray>(0), Function0<IntArray> {
    override fun invoke(): IntArray {
        val mediaClient = mediaClientOptional.get()
        val itemId = mediaClient.currentItem?.itemId
        // Ids up to and including the current one are dropped. For [4,7,9] with current 7 this
        // gives [9]. With no current item the result is empty.
        return mediaClient.mediaQueue.itemIds
            .dropWhile { it != itemId }
            .drop(1)
            .toIntArray()
    }
}
