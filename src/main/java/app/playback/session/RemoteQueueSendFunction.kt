package app.playback.session

import app.cast.queue.RemoteQueueLoadRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RemoteQueueSendFunction(val syncer: PlaybackSessionSyncer) : Function<Any, Single<Any>> {
    override fun apply(value: Any): Single<Any> {
        value as RemoteQueueLoadRequest

        val mediaClientOptional = syncer.remoteClientProvider.current()
        // This check comes before building the action because RemoteQueueLoadAction calls get() on
        // this optional without checking.
        if (!mediaClientOptional.isPresent) {
            throw IllegalStateException("No remoteMediaClient when trying to sendQueue")
        }

        val loadQueueTrigger = RemoteQueueLoadAction(value, mediaClientOptional)
        return syncer.queueSyncUseCase.deferSingle(loadQueueTrigger)
    }
}
