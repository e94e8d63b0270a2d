/*
 * Defines the hooks a media service host calls on each client. The default root and children
 * handlers only run the validator's checks and add nothing more.
 */
package mediaservice

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat

interface MediaServiceCallback {
    fun onCreate()
    fun onDestroy()
    fun onRebind()
    fun onBind()
    /**
     * The default answers null, so the host moves on to the next client's root.
     */
    fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        ClientValidator.validateClientPackage(clientPackageName)
        return null
    }
    fun onLoadChildren(
        parentId: String,
        result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        ClientValidator.validateParentId(parentId, result)
    }
    /**
     * Returning null lets later clients, or the platform default, handle the start command.
     */
    fun onStartCommand(startId: Int, intent: Intent?): Int?
    fun onTaskRemoved()

    object ClientValidator {
        // No-op.
        fun validateClientPackage(clientPackageName: String) {
        }

        // No-op.
        fun validateParentId(
            parentId: String,
            result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>?
        ) {
        }
    }
}
