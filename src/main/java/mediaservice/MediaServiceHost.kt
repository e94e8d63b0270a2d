/*
 * Holds the client list that a service shares with the dispatch helpers its overrides call.
 */
package mediaservice

import android.content.Intent
import android.os.IBinder

interface MediaServiceHost {
    val clients: ArrayList<MediaServiceCallback>

    object HostDispatch {
        // Flags never reach clients; only the start ID and intent are passed, and the first
        // non-null result wins.
        fun dispatchStartCommand(
            host: MediaServiceHost,
            intent: Intent?,
            flags: Int,
            startId: Int
        ): Int? = host.clients
            .asSequence()
            .map { client -> client.onStartCommand(startId, intent) }
            .firstOrNull { value -> value != null }

        fun dispatchBind(host: MediaServiceHost, intent: Intent?): IBinder? {
            host.clients.forEach { client -> client.onBind() }
            return null
        }
    }

}
