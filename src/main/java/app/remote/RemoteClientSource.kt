/*
 * A contract for handling remote client events as a Completable and for reading the current
 * client, which may be absent.
 */
package app.remote

import cast.state.RemoteClientEvent
import io.reactivex.rxjava3.core.Completable
import java.util.Optional

interface RemoteClientSource {
    fun handleRemoteClientChange(
        remoteClientChange: RemoteClientEvent
    ): Completable

    fun getRemoteClient(): Optional<mb.h_2>
}
