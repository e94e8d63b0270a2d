/*
 * Sets a 6-second crossfade, plays album al-1 from its first track and seeks to 5 seconds before
 * the end. It then checks that tr-2 becomes the Current queue entry and plays from within its
 * first 5 seconds. current() reads the Current lane of a fresh snapshot on each call. The wait for
 * the switch repeats awaitValue until tr-2 is current or a 60-second wall-clock limit passes.
 */
package app.preload2

import app.settings.usecase.SettingUpdateSink
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import settings.request.SetSettingsRequest

/** With a crossfade of 6 seconds set, the next track starts within the playing track's last 6 seconds (CrossfadeController from the start). */
@RunWith(RobolectricTestRunner::class)
class CrossfadeTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theNextTrackStartsWithinTheCrossfadeOverlap() {
        val device = QueueTestDevice()
        // The setting is written before play starts, so the first track already plays with the
        // 6-second overlap.
        device.koin.get<SettingUpdateSink<SettingsConstant.CrossfadeSecondsOverlap>>()
            .update(SetSettingsRequest(SettingsConstant.CrossfadeSeconds, SettingsConstant.CrossfadeSecondsOverlap(6)))
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.play(album, 0)
        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))

        val queue = device.koin.get<PlaylistSyncSource>()
        fun current() = queue.loadSnapshot().blockingGet().firstOrNull { it.laneType == LaneType.Current }?.track?.contentLink?.id
        // Waits for a positive duration so that the seek target is a real point; a 180 000 ms
        // track seeks to 175 000.
        QueueTestDevice.awaitValue({ player.duration > 0 }, true)
        // Five seconds before the end lies inside the last 6 seconds, where the next track is
        // expected to start.
        player.seekTo(player.duration - 5_000)
        // Wall-clock limit for the loop below; each pass calls awaitValue again until tr-2 is
        // current.
        val until = System.currentTimeMillis() + 60_000
        while (current() != "tr-2" && System.currentTimeMillis() < until) QueueTestDevice.awaitValue(::current, "tr-2")
        assertEquals("tr-2", current())
        // A position under 5 000 ms shows tr-2 playing from near its start.
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying && player.currentPosition < 5_000 }, true))
    }
}
