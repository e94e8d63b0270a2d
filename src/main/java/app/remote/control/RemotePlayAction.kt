package app.remote.control

import app.dispatch3.HandlerScopedExecutor
import app.playback.queue.OptionalMediaSourceContract
import io.reactivex.rxjava3.core.Completable
import remoteclient.currentRemoteClient

/**
 * Plays the cast device through the current remote client, on the client's thread, as
 * RemotePauseAction pauses it; without a client attached it completes at once.
 */
class RemotePlayAction(
    private val remoteClient: OptionalMediaSourceContract,
    private val executor: HandlerScopedExecutor
) : PlayAction {
    override fun build(): Completable = remoteClient.currentRemoteClient().flatMapCompletable { client ->
        if (client.isPresent) executor.deferCompletable { client.get().play() } else Completable.complete()
    }
}
