package androidauto

import app.domain.ArtistPreview
import app.favourites.FavouriteTrackPreview
import app.track.TrackRepository
import backend.BackEndAddress
import backend.BackEndServer
import browser.BrowserItem
import favourites2.FavouriteAlbumRepository
import favourites2.FavouriteArtistRepository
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

/** The car's my music entry, as the started program wires it: its entries, my playlists, favourite albums and artists, the downloads' entries, and a favourite track picked there. */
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

        val album = ContentPreview.Album(ContentLink.Album("Vinterlys", "al-1", RootParentType.FAVORITES, null),
            ContentLink.Artist("Nordlys", "ar-1", RootParentType.FAVORITES, null), "Nordlys", null, 0, emptyList(), null, null, 3, true)
        device.koin.get<FavouriteAlbumRepository>().addAlbums(listOf(ContentPreview.FavouriteAlbum(album, "2026-01-01"))).blockingAwait()
        val artist = ContentPreview.Artist(ContentLink.Artist("Nordlys", "ar-1", RootParentType.FAVORITES, null), null)
        device.koin.get<FavouriteArtistRepository>().addArtists(listOf(ArtistPreview(artist, "2026-01-01"))).blockingAwait()

        val entries = device.koin.get<AlbumChildrenSource>().apply("my-music")
        assertEquals(listOf("Playlists by me", "Playlists by others", "Albums", "Artists", "Numre", "Downloads"), entries.map { it.title })
        fun children(entry: BrowserItem) = (entry as BrowserItem.Group).children.blockingGet().map { it.title }
        assertEquals(listOf("Mine morgener"), children(entries[0]))
        assertEquals(listOf("Vinterlys"), children(entries[2]))
        assertEquals(listOf("Nordlys"), children(entries[3]))
        // The downloads entry: the downloaded playlists, albums and tracks (none downloaded here).
        val downloads = (entries[5] as BrowserItem.Group).children.blockingGet()
        assertEquals(listOf("Playlists", "Albums", "Tracks"), downloads.map { it.title })
        assertEquals(listOf(emptyList<String>(), emptyList(), emptyList()), downloads.map(::children))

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
