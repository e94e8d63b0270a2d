/*
 * Inserts cast queue items into the remote queue ahead of a given item id and returns the client's
 * pending result.
 */
package app.playback.session

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.jvm.internal.Lambda
import java.util.Optional
import org.json.JSONObject

class InsertBeforeCurrentAction(val mediaClientOptional: Optional<RemoteMediaClient>, val queueItems: List<MediaQueueItem>, val currentIndex: Int) :
    Lambda<Any?>(0), Function0<Any?> {
    /**
     * currentIndex is used as the item id to insert before. BeforeCurrentSyncFunction passes the
     * current item's itemId.
     */
    override fun invoke(): Any = mediaClientOptional.get().queueInsertItems(queueItems.toTypedArray(), currentIndex, JSONObject())
}
