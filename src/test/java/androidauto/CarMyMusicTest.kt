package androidauto

import androidauto.CarClient.children
import androidauto.CarClient.titles
import app.favourites2.AddContentItemToFavouriteRequest
import app.library.favourites.ContentFavouriteUseCase
import app.favourites2.AddFavouriteRequestHandler
import app.mediasession2.MediaSessionCallback
import app.track.TrackRepository
import backend.BackEndAddress
import backend.BackEndServer
import favourites2.FavouriteAlbumRepository
import favourites2.FavouriteArtistRepository
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playlistsync.PlaylistSyncSource

/** The car's my music tab, through the started program's media browser service: its entries, my playlists and the others' that I follow, favourite albums and artists, the downloads' entries, and a favourite track picked there. */
@RunWith(RobolectricTestRunner::class)
class CarMyMusicTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun myMusicListsMyPlaylistsAndAFavouriteTrackPickedThereIsPlayed() {
        server.signIn()
        val koin = GlobalContext.get()
        // Added to my music, as a page's "Add to my music" does: the back end keeps them, and the sync that follows brings them.
        val nordlys = ContentLink.Artist("Nordlys", "ar-1", RootParentType.FAVORITES, null)
        val vinterlys = ContentLink.Album("Vinterlys", "al-1", RootParentType.FAVORITES, null)
        fun track(id: String, title: String) = ContentPreview.Track(ContentLink.Track(title, id, "al-1", RootParentType.FAVORITES, null),
            null, "Vinterlys", vinterlys, nordlys, "Nordlys", 180, emptyList(), "ctx", "pop", true)
        for (item in listOf(ContentPreview.Album(vinterlys, nordlys, "Nordlys", null, 0, emptyList(), null, null, 3, true),
                ContentPreview.Artist(nordlys, null), track("tr-2", "Frost"), track("tr-1", "Morgengry")))
            koin.get<AddFavouriteRequestHandler>().map(AddContentItemToFavouriteRequest(item, AnalyticsNavigationBreadCrumb.empty())).blockingGet()
        koin.get<ContentFavouriteUseCase>().map(ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null)).blockingGet()
        CarClient.await { koin.get<FavouriteAlbumRepository>().getAlbums().blockingFirst().isNotEmpty() &&
            koin.get<FavouriteArtistRepository>().getArtists().blockingFirst().isNotEmpty() && koin.get<TrackRepository>().getAll().blockingGet().size == 2 }

        val browser = CarClient.connect()
        val myMusic = browser.children(browser.root)[1].mediaId!!
        // The car lists my music again as it goes back to it.
        fun entry(index: Int) = browser.children(myMusic)[index]
        fun entryShows(index: Int) = browser.children(entry(index).mediaId!!).titles()
        assertEquals(listOf("Playlists by me", "Playlists by others", "Albums", "Artists", "Numre", "Downloads"), browser.children(myMusic).titles())
        assertEquals(listOf("Mine morgener"), entryShows(0))
        assertEquals(listOf("Frost og kyst"), entryShows(1))
        assertEquals(listOf("Vinterlys"), entryShows(2))
        assertEquals(listOf("Nordlys"), entryShows(3))
        // The downloads entry: the downloaded playlists, albums and tracks (none downloaded here).
        fun download(index: Int) = browser.children(entry(5).mediaId!!)[index]
        assertEquals(listOf("Playlists", "Albums", "Tracks"), browser.children(entry(5).mediaId!!).titles())
        assertEquals(listOf(emptyList<String>(), emptyList(), emptyList()), (0..2).map { browser.children(download(it).mediaId!!).titles() })

        // The tracks entry: a shuffle item, then the favourites, last added first.
        val tracks = browser.children(entry(4).mediaId!!)
        assertEquals(listOf("Shuffle", "Morgengry", "Frost"), tracks.titles())
        // The car plays a track by its media id: what the service's session hands its callback.
        koin.get<MediaSessionCallback>().onPlayFromMediaId(tracks[2].mediaId, null)
        val current = {
            koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        CarClient.await { current() == "Frost" }
        assertEquals("Frost", current())
    }
}
