/*
 * Builds the service's MediaSessionCompat in onCreate, publishes its token, wires the playback
 * callback, stores the session on the service and hands it to sessionHelper. onDestroy deactivates
 * and releases whatever session the service holds. The browsing calls defer to the interface
 * defaults and the other lifecycle calls do nothing.
 */
package app.mediabrowser

import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.media.MediaBrowserServiceCompat
import app.cast.SessionSource
import app.mediasession2.MediaSessionCallback
import logging.ErrorLogger
import mediaservice.MediaBrowserServiceBase
import mediaservice.MediaServiceCallback

class MediaSessionHost(
    private val service: MediaBrowserServiceBase,
    private val playbackCallback: MediaSessionCallback,
    private val sessionHelper: SessionSource
) : MediaServiceCallback {

    override fun onCreate() {
        try {
            val sessionCompat =
                MediaSessionCompat(service.baseContext, "EXAMPLE_PLAYER_SERVICE_SESSION", null, null)

            sessionCompat.setFlags(7)
            service.sessionToken = sessionCompat.sessionToken

            sessionCompat.setCallback(
                playbackCallback,
                null
            )
            service.mediaSession = sessionCompat

            sessionCompat.setMediaButtonReceiver(null)

            sessionHelper.accept(sessionCompat)
        } catch (e: NullPointerException) {
            ErrorLogger.log(IllegalStateException("failed to create MediaSession $e"))
        }
    }

    override fun onDestroy() {
        // The ?. calls skip both steps when the service holds no session, for example after
        // onCreate caught an exception.
        service.mediaSession?.setActive(false)
        service.mediaSession?.release()
    }

    override fun onRebind() {
    }

    override fun onTaskRemoved() {
    }

    override fun onStartCommand(startId: Int, intent: Intent?): Int? {
        return null
    }

    override fun onBind() {
    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? {
        return super.onGetRoot(clientPackageName, clientUid, rootHints)
    }

    override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        super.onLoadChildren(parentId, result)
    }
}
