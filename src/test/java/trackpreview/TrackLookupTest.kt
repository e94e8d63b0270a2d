package trackpreview

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import backend.BackEndAddress
import backend.BackEndServer
import music.navigation_ui.activity.MainNavigationActivity
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import radio.mappers.ZenvaLixLinkMapperContract
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playlistsync.PlaylistSyncSource
import trackrequests.TrackLinkRequest

/**
 * A track link that asks to play (its "#afspil"), opened with the launcher: the track's link and then its preview come
 * from the back end (a track without a parent plays as its preview alone, ContentPlayableResolver), and it plays.
 */
@RunWith(RobolectricTestRunner::class)
class TrackLookupTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aTrackLinkToPlayPlaysTheTracksPreview() {
        val device = QueueTestDevice()
        val context = ApplicationProvider.getApplicationContext<Context>()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("telmore://sang/tr-1#afspil")).setClassName(context, MainNavigationActivity::class.java.name)
        Robolectric.buildActivity(MainNavigationActivity::class.java, link).setup()

        val player = device.koin.get<QueuePlayer>().player
        assertEquals("tr-1", awaitValue({ player.currentMediaItem?.uri?.takeIf { player.isPlaying } }, "tr-1"))
        // The track alone, not its album (endless play's preview lane may follow it).
        val queue = device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().filter { it.laneType != LaneType.Preview }
        assertEquals(listOf(Triple("Morgengry", 201, LaneType.Current)), queue.map { Triple(it.trackPreview.contentLink.title, it.trackPreview.duration, it.laneType) })
    }

    @Test
    fun anUnknownTrackFails() {
        GlobalContext.get().get<ZenvaLixLinkMapperContract>().map(TrackLinkRequest("no-such-track")).test().await()
            .assertError { it is IllegalStateException && it.message == "trackLinkFragment missing" }
    }
}
