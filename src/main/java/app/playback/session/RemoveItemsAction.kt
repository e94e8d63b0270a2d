/*
 * Calls queueRemoveItems on the cast client for the stored ids, with empty custom data, and
 * returns its pending result. RemoveItemsFunction runs it only when there is at least one id.
 */
package app.playback.session

import com.google.android.gms.cast.framework.media.RemoteMediaClient
import kotlin.jvm.internal.Lambda
import java.util.Optional
import org.json.JSONObject

class RemoveItemsAction(val mediaClientOptional: Optional<RemoteMediaClient>, val itemIds: IntArray) : Lambda<Any>(0), () -> Any {
    override fun invoke(): Any = mediaClientOptional.get().queueRemoveItems(itemIds, JSONObject())
}
