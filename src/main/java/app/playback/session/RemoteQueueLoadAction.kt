/*
 * When invoked, sends a RemoteQueueLoadRequest to the cast receiver and returns the pending media
 * channel result. RemoteQueueSendFunction passes it to the scoped executor after confirming that a
 * client is present.
 */
package app.playback.session

import app.cast.queue.RemoteQueueLoadRequest
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import kotlin.jvm.internal.Lambda
import java.util.Optional
import org.json.JSONObject

class RemoteQueueLoadAction(val remoteQueueRequest: RemoteQueueLoadRequest, val mediaClientOptional: Optional<out RemoteMediaClient>) :
    Lambda<PendingResult<RemoteMediaClient.MediaChannelResult>>(0), Function0<PendingResult<RemoteMediaClient.MediaChannelResult>> {

    override fun invoke(): PendingResult<RemoteMediaClient.MediaChannelResult> {
        // When there are no items to load, the client's t() is called instead of a queue load.
        return if (remoteQueueRequest.mediaQueueItems.isEmpty()) {
            mediaClientOptional.get().t()
        } else {
            // The start index, repeat mode and progress all come straight from the request. The
            // progress in milliseconds is widened to Long, as queueLoad expects.
            mediaClientOptional.get().queueLoad(
                remoteQueueRequest.mediaQueueItems.toTypedArray(),
                remoteQueueRequest.startIndex,
                remoteQueueRequest.repeatMode,
                remoteQueueRequest.playPosition.progressMillis.toLong(),
                JSONObject()
            )
        }
    }
}
