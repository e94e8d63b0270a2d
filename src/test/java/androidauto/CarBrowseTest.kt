package androidauto

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.test.core.app.ApplicationProvider
import app.mediasession2.MediaSessionCallback
import backend.BackEndAddress
import backend.BackEndServer
import music.player_ui.remote.PlaybackControlsNotificationNativeAndroidService
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playlistsync.PlaylistSyncSource

/** The car as a media browser client of the started program's media browser service: its root tabs, a tab's items, a mixed item's tracks, and a track that it plays. */
@RunWith(RobolectricTestRunner::class)
class CarBrowseTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun await(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 30_000
        while (!done() && System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    private fun MediaBrowserCompat.children(parentId: String): List<MediaBrowserCompat.MediaItem> {
        var items: List<MediaBrowserCompat.MediaItem>? = null
        subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, children: MutableList<MediaBrowserCompat.MediaItem>) { items = children }
        })
        await { items != null }
        unsubscribe(parentId)
        return items!!
    }

    @Test
    fun theCarConnectsBrowsesFromTheRootToAMixedItemsTracksAndPlaysOne() {
        server.signIn()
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

        val tabs = browser.children(browser.root)
        assertEquals(listOf("Last played", "My music", "Stations", "Explore"), tabs.map { it.description.title.toString() })
        val lastPlayed = browser.children(tabs[0].mediaId!!)
        // The last played page's one row is its mixed items: an album, whose tracks follow a shuffle item, and a playlist,
        // both folders.
        assertEquals(listOf("Vinterlys", "Frost og kyst"), lastPlayed.map { it.description.title.toString() })
        assertEquals(listOf(true, true), lastPlayed.map { it.isBrowsable })
        val tracks = browser.children(lastPlayed[0].mediaId!!)
        assertEquals(listOf("Shuffle", "Morgengry", "Frost"), tracks.map { it.description.title.toString() })

        // The car plays a track by its media id: what the service's session hands its callback.
        GlobalContext.get().get<MediaSessionCallback>().onPlayFromMediaId(tracks[2].mediaId, null)
        val current = {
            GlobalContext.get().get<PlaylistSyncSource>().loadSnapshot().blockingGet()
                .singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        await { current() == "Frost" }
        assertEquals("Frost", current())
        // The explore tab's page holds one row, whose albums it lists.
        assertEquals(listOf("Vinterlys", "Kyst"), browser.children(browser.children(browser.root)[3].mediaId!!).map { it.description.title.toString() })
    }
}
