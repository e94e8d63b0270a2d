/*
 * Lists the remote cast queue's item ids that come before the current item.
 * RemoveBeforeCurrentFunction runs it through the scoped executor.
 */
package app.playback.session

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.jvm.internal.Lambda
import java.util.Optional

class PrecedingItemIdsQuery(val playQueueSyncer: PlayQueueSyncer, val mediaClientOptional: Optional<RemoteMediaClient>) :
    Lambda<IntArray>(0), Function0<IntArray> {
    override fun invoke(): IntArray {
        val mediaClient = mediaClientOptional.get()
        val currentItem = mediaClient.currentItem


        val idForCurrentItem = currentItem?.itemId

        // Ids are taken until the current id is reached, so the current item is excluded. For
        // [4,7,9] with current 7 this gives [4]. With no current item the null id matches nothing,
        // so every id is returned.
        return mediaClient.mediaQueue.itemIds
            .takeWhile { it != idForCurrentItem }
            .toIntArray()
    }
}
