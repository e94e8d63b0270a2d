package app.preload2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.my_music_ui.launcher
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.TrackForPlaybackRequest
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice.Companion.awaitValue
import player.events.PlayerInfo
import player.events.SessionState
import playlistsync.PlaylistSyncSource
import preload.PreloadControl
import preloading.NextTrack
import app.repeat.RepeatModeWriter
import music.settings_api.data.SettingsConstant
import rxtest.awaitItems
import rxtest.tapRow

/**
 * An album played from the launcher's Home tab: while its first track plays, the track after it is preloaded on the preloading
 * player (its stream loaded from the back end), and that player is the one handed out for it.
 */
@RunWith(RobolectricTestRunner::class)
class NextTrackPreloadTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theTrackAfterThePlayingOneIsPreloadedBeforeItPlays() {
        val activity = launcher()
        val koin = GlobalContext.get()
        val queue = koin.get<PlaylistSyncSource>()
        fun current() = queue.loadSnapshot().blockingGet().firstOrNull { it.laneType == LaneType.Current }?.track
        // The album Vinterlys on the Home tab, then its first track Morgengry on the album's page.
        tapRow({ activity.findViewById(R.id.pageItemList) }, "Vinterlys")
        tapRow({ activity.findViewById<View>(R.id.nav_host_fragment)?.findViewById<RecyclerView>(R.id.recyclerView) }, "Morgengry")
        val player = koin.get<QueuePlayer>().player
        assertEquals(true, awaitValue({ player.isPlaying && current()?.contentLink?.id == "tr-1" }, true))

        val preload = koin.get<PreloadControl>()
        val until = System.currentTimeMillis() + 60_000
        while (preload.getPlaybackState() != SessionState.ActiveState && System.currentTimeMillis() < until) {
            awaitValue({ preload.getPlaybackState() }, SessionState.ActiveState)
        }
        val next = queue.loadSnapshot().blockingGet().first { it.track.contentLink.id == "tr-2" }.track
        assertEquals("tr-1", current()?.contentLink?.id)
        val handed = preload.requestPlayerForTrack(TrackForPlaybackRequest(next, 0, keepCurrentPlayer = true)).blockingGet()
        assertTrue(handed is PlayerInfo.PreloadedPlayerInfo)
    }

    // With repeat on and nothing queued, nothing is preloaded, and preloading still follows the queue and the repeat button.
    @Test
    fun withRepeatOnAndAnEmptyQueueThereIsNoNextTrack() {
        val koin = GlobalContext.get()
        val repeat = koin.get<RepeatModeWriter>()
        assertEquals(SettingsConstant.Repeat.Mode.QUEUE, repeat.build().blockingGet())
        val next = koin.get<PreloadSignalSource>().build().test().awaitItems(1)
        assertEquals(listOf(NextTrack.NoNextTrack), next.assertNoErrors().values())

        // Repeating the track, with no track playing.
        assertEquals(SettingsConstant.Repeat.Mode.TRACK, repeat.build().blockingGet())
        assertEquals(listOf(NextTrack.NoNextTrack, NextTrack.NoNextTrack), next.awaitItems(2).assertNoErrors().values())
    }
}
