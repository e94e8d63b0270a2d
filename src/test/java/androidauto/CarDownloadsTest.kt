package androidauto

import androidauto.CarClient.children
import androidauto.CarClient.titles
import app.favorites.FavoriteTracksRepository
import app.favourites.FavouriteTrackPreview
import app.mediasession2.MediaSessionCallback
import backend.BackEndAddress
import backend.BackEndServer
import favourites2.FavouriteAlbumRepository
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
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import soltanex.music.downloads.ui.startOffline
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** In offline mode the car's one tab is the downloads: a downloaded album lists its downloaded tracks, and one picked there plays from the downloads; the Tracks entry lists the downloaded favourite tracks. */
@RunWith(RobolectricTestRunner::class)
class CarDownloadsTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun offlineTheCarListsADownloadedAlbumsTracksAndPlaysThePickedOne() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        // Vinterlys, a favourite album (the download session's clean-up drops offline albums that are not), of whose three
        // tracks only Frost is downloaded.
        val albumLink = ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null)
        val artistLink = ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null)
        val album = ContentPreview.FavouriteAlbum(ContentPreview.Album(albumLink, artistLink, "Nordlys", null, 611, emptyList(), null, null, 3, true), null)
        val tracks = listOf("tr-1" to "Morgengry", "tr-2" to "Frost", "tr-3" to "Polarnat").map { (id, title) ->
            ContentPreview.Track(ContentLink.Track(title, id, "al-1", RootParentType.MY_MUSIC, albumLink), null, "Vinterlys",
                albumLink, artistLink, "Nordlys", 200, emptyList(), "", "", true)
        }
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(album)).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(album, tracks, true, null)).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(TrackDownload(downloadId = "tr-2", trackId = "tr-2", trackTitle = "Frost",
            artistTitle = "Nordlys", coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L))).blockingAwait()
        // The favourites kept offline, of which Frost is downloaded: the Tracks entry's.
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.FavoritesDownloadableCollection).blockingAwait()
        koin.get<FavoriteTracksRepository>().insert(listOf(FavouriteTrackPreview(tracks[1], "2024"))).blockingAwait()
        startOffline()

        val browser = CarClient.connect()
        val downloads = browser.children(browser.root)
        assertEquals(listOf("Downloads"), downloads.titles())
        val entries = browser.children(downloads[0].mediaId!!)
        assertEquals(listOf("Playlists", "Albums", "Tracks"), entries.titles())
        val albums = browser.children(entries[1].mediaId!!)
        assertEquals(listOf("Vinterlys"), albums.titles())
        // Its downloaded tracks only (the downloads' stored album and track ids are live streams: the first value is read).
        val albumTracks = browser.children(albums[0].mediaId!!)
        assertEquals(listOf("Frost"), albumTracks.titles())

        // The car plays the track by its media id, as a downloaded item: the album's downloaded tracks, from Frost.
        koin.get<MediaSessionCallback>().onPlayFromMediaId(albumTracks[0].mediaId, null)
        val current = {
            koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().singleOrNull { it.laneType == LaneType.Current }?.trackPreview?.contentLink?.title
        }
        CarClient.await { current() == "Frost" }
        assertEquals("Frost", current())
        assertEquals(listOf("Frost"), browser.children(browser.children(downloads[0].mediaId!!)[2].mediaId!!).titles())
    }
}
