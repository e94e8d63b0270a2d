/*
 * Lets the queue mapper act on a load request's progress before the request moves on to the send
 * step in PlaybackSessionSyncer.
 */
package app.playback.session

import app.cast.queue.RemoteQueueLoadRequest
import j9.MiscUtils
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RemoteQueueRequestMapper(val syncer: PlaybackSessionSyncer) : Function<Any, Single<RemoteQueueLoadRequest>> {
    override fun apply(value: Any): Single<RemoteQueueLoadRequest> {
        value as RemoteQueueLoadRequest
        
        // The completable built from the queue mapper and the progress millis must finish first.
        // The same request is then emitted unchanged.
        return MiscUtils.toCompletableWithArg(syncer.queueMapper, value.playPosition.progressMillis).toSingleDefault(value)
    }
}
