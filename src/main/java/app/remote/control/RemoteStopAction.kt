package app.remote.control

import app.dispatch3.HandlerScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import io.reactivex.rxjava3.core.Completable
import remoteclient.currentRemoteClient

/**
 * Stops the cast device through the current remote client, on the client's thread; without a
 * client attached there is nothing to stop and it completes at once.
 */
class RemoteStopAction(
    private val remoteClient: OptionalMediaSourceContract,
    private val executor: HandlerScopedExecutor
) : StopAction {
    override fun build(): Completable = remoteClient.currentRemoteClient().flatMapCompletable { client ->
        if (client.isPresent) executor.deferCompletable { client.get().t() } else Completable.complete()
    }
}
