/*
 * Plain service counterpart of the browser base. Create, destroy, rebind and task removal go to
 * every registered client after the platform call. A start command takes the first client's
 * non-null result, and falls back to the platform default when there is none.
 */
package mediaservice

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class MediaService : Service(), MediaServiceHost {
    final override val clients: ArrayList<MediaServiceCallback> = arrayListOf()

    final override fun onBind(intent: Intent?): IBinder? {
        // Clients are told about the bind, but the shared dispatch returns null, so this service
        // offers no binder.
        return MediaServiceHost.HostDispatch.dispatchBind(host = this, intent = intent)
    }

    final override fun onCreate() {
        super.onCreate()
        clients.forEach { client -> client.onCreate() }
    }

    final override fun onDestroy() {
        super.onDestroy()
        clients.forEach { client -> client.onDestroy() }
    }

    final override fun onRebind(intent: Intent?) {
        super.onRebind(intent)
        clients.forEach { client -> client.onRebind() }
    }

    final override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return MediaServiceHost.HostDispatch.dispatchStartCommand(
            host = this,
            intent = intent,
            flags = flags,
            startId = startId
        ) ?: super.onStartCommand(intent, flags, startId)
    }

    final override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        clients.forEach { client -> client.onTaskRemoved() }
    }
}
