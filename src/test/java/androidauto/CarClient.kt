package androidauto

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The car: a media browser client bound to the started program's media browser service, as the system binds it. */
object CarClient {
    /** Waits for [done] (running the main looper between checks), for up to 30 s: slow under load. */
    fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The car, once connected. */
    fun connect(): MediaBrowserCompat {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val component = ComponentName(app, PlaybackControlsNotificationNativeAndroidService::class.java)
        val service = Robolectric.buildService(PlaybackControlsNotificationNativeAndroidService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(component, service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))

        var connected = false
        val browser = MediaBrowserCompat(app, component, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        await { connected }
        assertTrue(connected)
        return browser
    }

    /** The items that the service lists under [parentId]. */
    fun MediaBrowserCompat.children(parentId: String): List<MediaBrowserCompat.MediaItem> {
        var items: List<MediaBrowserCompat.MediaItem>? = null
        subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) { items = children }
        })
        await { items != null }
        unsubscribe(parentId)
        return items!!
    }

    fun List<MediaBrowserCompat.MediaItem>.titles() = map { it.description.title.toString() }
}
