/*
 * Plays an album from its second track and a playlist from its first on a QueueTestDevice against
 * a BackEndServer rule. Each test waits for the player to report playing, then reads the queue
 * snapshot. For the album, the track before the start is expected in Memory, the chosen one
 * Current and the rest Flow, and the shuffle setting is then read back as OFF. For the playlist,
 * Preview entries are filtered out before the lanes are compared.
 */
package app.playqueue.usecase

import app.settings.usecase.SettingValueSource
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

/** A play request, taken by the play pipeline that PlayerInitializer starts, fills the queue and plays it. */
@RunWith(RobolectricTestRunner::class)
class PlayContentTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anAlbumPlayedFromItsSecondTrackBecomesTheQueueAndPlays() {
        // A new device for each test brings its own container, player and queue.
        val device = QueueTestDevice()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        // Index 1 is the second track, tr-2, which becomes Current, while tr-1 before it goes to
        // Memory.
        device.play(album, 1)

        val player = device.koin.get<QueuePlayer>().player
        // The queue is read only after the player reports playing.
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        val queue = device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        assertEquals(listOf("tr-1" to LaneType.Memory, "tr-2" to LaneType.Current, "tr-3" to LaneType.Flow),
            queue.map { it.track.contentLink.id to it.laneType })
        // The request's first step (SkipTarget) left the shuffle setting as it was: it was bound to the shuffle toggle.
        assertEquals(SettingsConstant.Shuffle.Mode.OFF, device.koin.get<SettingValueSource<SettingsConstant.Shuffle.Mode>>().read(SettingsConstant.Shuffle))
    }

    @Test
    fun aPlaylistPlayedBecomesTheQueueAndPlays() {
        val device = QueueTestDevice()
        val playlist = ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.SEARCH, null)
        device.play(playlist, 0)

        assertEquals(true, QueueTestDevice.awaitValue({ device.koin.get<QueuePlayer>().player.isPlaying }, true))
        // Once Preview entries are left out, Frost is Current and Brænding is Flow, since play
        // started from index 0.
        assertEquals(listOf("Frost" to LaneType.Current, "Brænding" to LaneType.Flow), device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
            .filter { it.laneType != LaneType.Preview }.map { it.track.contentLink.title to it.laneType })
    }
}
