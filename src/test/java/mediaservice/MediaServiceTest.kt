/*
 * Registers MediaServiceCallback clients on a MediaService built by Robolectric and checks how the
 * service passes its lifecycle on to them. Each client logs the callbacks it receives, and its
 * onStartCommand returns the start mode it was built with. With two clients, both see create,
 * start and destroy in that order, and the answering client's mode is returned. With only a silent
 * client, the service returns START_STICKY.
 */
package mediaservice

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediaServiceTest {

    private class Client(private val startMode: Int?) : MediaServiceCallback {
        val events = ArrayList<String>()
        override fun onCreate() { events += "create" }
        override fun onDestroy() { events += "destroy" }
        override fun onRebind() { events += "rebind" }
        override fun onBind() { events += "bind" }
        override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): MediaBrowserServiceCompat.BrowserRoot? = null
        override fun onLoadChildren(parentId: String, result: MediaBrowserServiceCompat.Result<MutableList<MediaBrowserCompat.MediaItem>>) = Unit
        override fun onStartCommand(startId: Int, intent: Intent?): Int? = startMode.also { events += "start $startId" }
        override fun onTaskRemoved() { events += "task removed" }
    }

    @Test
    fun commandsReachEveryClientAndTheFirstAnswerSetsTheStartMode() {
        val controller = Robolectric.buildService(MediaService::class.java)
        val service = controller.get()
        val silent = Client(null)
        val answering = Client(Service.START_NOT_STICKY)
        // The clients are added before create, so both also receive onCreate and log "create".
        service.clients += listOf(silent, answering)
        controller.create()

        // The first client answers null and the second START_NOT_STICKY; the null answer does not
        // decide the result, the second client's does. The start id 7 reaches each client as
        // "start 7".
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(Intent(), 0, 7))
        controller.destroy()
        assertEquals(listOf("create", "start 7", "destroy"), silent.events)
        assertEquals(listOf("create", "start 7", "destroy"), answering.events)
    }

    @Test
    fun withoutAnAnswerTheServiceKeepsItsDefaultStartMode() {
        // Here the client joins after create, so only the returned start mode is checked.
        val service = Robolectric.buildService(MediaService::class.java).create().get()
        service.clients += Client(null)
        assertEquals(Service.START_STICKY, service.onStartCommand(Intent(), 0, 1))
    }
}
