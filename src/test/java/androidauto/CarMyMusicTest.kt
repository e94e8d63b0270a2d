package androidauto

import app.favourites.FavouriteTrackPreview
import app.track.TrackRepository
import backend.BackEndAddress
import backend.BackEndServer
import browser.BrowserItem
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource

/** The car's my music entry, as the started program wires it: its entries, my playlists, and a favourite track picked there. */
@RunWith(RobolectricTestRunner::class)
class CarMyMusicTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val device = QueueTestDevice()

    private fun favourite(id: String, title: String, added: String): FavouriteTrackPreview {
        val album = ContentLink.Album("Album", "al-1", RootParentType.FAVORITES, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.FAVORITES, null)
        val link = ContentLink.Track(title, id, "al-1", RootParentType.FAVORITES, null)
        return FavouriteTrackPreview(ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true), added)
    }

    @Test
    fun myMusicListsMyPlaylistsAndAFavouriteTrackPickedThereIsPlayed() {
        device.koin.get<TrackRepository>().saveTracks(listOf(favourite("tr-1", "Morgengry", "2026-01-02"), favourite("tr-2", "Aftenrød", "2026-01-01"))).blockingAwait()

        val entries = device.koin.get<AlbumChildrenSource>().apply("my-music")
        assertEquals(listOf("Playlists by me", "Playlists by others", "Albums", "Artists", "Numre", "Downloads"), entries.map { it.title })
        assertEquals(listOf("Mine morgener"), (entries[0] as BrowserItem.Group).children.blockingGet().map { it.title })

        // The tracks entry: a shuffle item, then the favourites, last added first.
        val tracks = (entries[4] as BrowserItem.Group).children.blockingGet()
        assertEquals(listOf("Shuffle", "Morgengry", "Aftenrød"), tracks.map { it.title })
        (tracks[2] as BrowserItem.Playable).action.build().blockingAwait()

        val current = {
            device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()
                .singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        assertEquals("Aftenrød", QueueTestDevice.awaitValue(current, "Aftenrød"))
    }
}
