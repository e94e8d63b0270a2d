/*
 * Runs a media browser service that passes each lifecycle and browse callback to its registered
 * clients, in list order. Root lookup and start commands stop at the first client with a non-null
 * answer. Children loading, create, destroy, rebind and task removal reach every client, after the
 * platform call where there is one. Binding notifies clients first, then falls back to the browser
 * base binder.
 */
package mediaservice

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat

open class MediaBrowserServiceBase : MediaBrowserServiceCompat(), MediaServiceHost {
    /**
     * Created on first access; the order in which clients are added decides which one answers root
     * and start requests.
     */
    final override val clients: ArrayList<MediaServiceCallback> by lazy { arrayListOf<MediaServiceCallback>() }
    @JvmField var mediaSession: MediaSessionCompat? = null

    final override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): MediaBrowserServiceCompat.BrowserRoot? {
        // The sequence is lazy, so clients after the first non-null root are never asked; if no
        // client answers, the result is null.
        return clients.asSequence()
            .map { client -> client.onGetRoot(clientPackageName, clientUid, rootHints) }
            .firstOrNull { root -> root != null }
    }

    final override fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        clients.forEach { client -> client.onLoadChildren(parentId, result) }
    }

    final override fun onBind(intent: Intent?): IBinder? {
        return MediaServiceHost.HostDispatch.dispatchBind(host = this, intent = intent) ?: super.onBind(intent)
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
        return MediaServiceHost.HostDispatch.dispatchStartCommand(this, intent, flags, startId) ?: super.onStartCommand(
            intent,
            flags,
            startId
        )
    }

    final override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        clients.forEach { client -> client.onTaskRemoved() }
    }

}
