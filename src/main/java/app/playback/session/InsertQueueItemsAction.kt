package app.playback.session

import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.jvm.internal.Lambda
import java.util.Optional
import org.json.JSONObject

/**
 * Appends the items to the end of the remote queue. get() assumes a client is present.
 */
class InsertQueueItemsAction(val mediaClientOptional: Optional<RemoteMediaClient>, val queueItems: List<MediaQueueItem>) :
    Lambda<Any?>(0), Function0<Any?> {
    // No item to insert before (0), so the items are appended to the end of the queue
    override fun invoke(): Any = mediaClientOptional.get().queueInsertItems(queueItems.toTypedArray(), 0, JSONObject())
}
