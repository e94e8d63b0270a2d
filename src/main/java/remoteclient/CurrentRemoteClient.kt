package remoteclient

import app.playback.queue.OptionalMediaSourceContract
import io.reactivex.rxjava3.core.Single
import java.util.Optional

/**
 * The current remote client, looked up when the Single is subscribed to; empty when no cast device
 * is attached.
 */
fun OptionalMediaSourceContract.currentRemoteClient(): Single<Optional<mb.h_2>> = Single.fromCallable { get() }
