/*
 * Turns a RemoteQueueLoadRequest into a queue load on the cast client, handed to
 * PlaybackSessionSyncer's scoped executor.
 */
package app.playback.session

import app.cast.queue.RemoteQueueLoadRequest
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.PendingResult
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RemoteQueueSendFunction(val syncer: PlaybackSessionSyncer) : Function<Any, Single<PendingResult<RemoteMediaClient.MediaChannelResult>>> {
    override fun apply(value: Any): Single<PendingResult<RemoteMediaClient.MediaChannelResult>> {
        value as RemoteQueueLoadRequest

        // This reads the client through get(), whereas the PlayQueueSyncer steps use current(). If
        // no client is present, the exception thrown here errors the chain before any load.
        val mediaClientOptional = syncer.remoteClientProvider.get()
        if (!mediaClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sendQueue")
        }

        val loadQueueTrigger = RemoteQueueLoadAction(value, mediaClientOptional)
        // The media result of this Single is converted into completion by PlaybackSessionSyncer.
        return syncer.queueSyncUseCase.deferSingle(loadQueueTrigger)
    }
}
