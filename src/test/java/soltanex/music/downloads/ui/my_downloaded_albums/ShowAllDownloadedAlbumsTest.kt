package soltanex.music.downloads.ui.my_downloaded_albums

import android.view.View
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import android.widget.TextView
import app.listitem.ListItem
import favourites2.FavouriteAlbumRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import rxtest.idle
import soltanex.music.downloads.ui.shownOnPage
import soltanex.music.downloads.ui.tap
import soltanex.music.downloads.ui.my_downloaded_albums.page.DownloadedAlbumPageFragment
import soltanex.music.downloads.ui.openDownloadsRowShowAll
import rxtest.views
import soltanex.music.downloads.ui.my_downloaded_albums.show_all.ShowAllDownloadedAlbumsPageFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * The downloads page that the program opens on in offline mode shows the downloaded albums' row; its show all
 * opens the downloaded albums page in the tab, which lists the favourite albums that are downloaded and not the others;
 * an album tapped there opens its downloaded page.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class ShowAllDownloadedAlbumsTest {
    private fun favourite(title: String, id: String): ContentPreview.FavouriteAlbum {
        val link = ContentLink.Album(title, id, RootParentType.FAVORITES, null)
        val artist = ContentLink.Artist("Agnes", "ar-1", RootParentType.FAVORITES, null)
        return ContentPreview.FavouriteAlbum(ContentPreview.Album(link, artist, "Agnes", null, 360, emptyList(), null, null, 2, true), null)
    }

    @Test
    fun theAlbumsRowsShowAllListsTheDownloadedAlbums() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        val kyst = favourite("Kyst", "al-1")
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(kyst, favourite("Vinterlys", "al-2"))).blockingAwait()
        // Kyst is downloaded: its collection and its track's completed download are stored
        val track = ContentPreview.Track(ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.FAVORITES, null), null, "Kyst",
            kyst.album.contentLink, kyst.album.artistLink, "Agnes", 180, emptyList(), "", "", true)
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(kyst, listOf(track), true, null)).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(TrackDownload(downloadId = "tr-1", trackId = "tr-1", trackTitle = "Morgengry", artistTitle = "Agnes",
            coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L))).blockingAwait()
        val host = openDownloadsRowShowAll("Downloaded albums")

        idle { host.childFragmentManager.primaryNavigationFragment is ShowAllDownloadedAlbumsPageFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as ShowAllDownloadedAlbumsPageFragment
        val rows = { page.viewModel.albums.value?.filterIsInstance<ListItem.AlbumListItem>()?.map { it.album.contentLink.title } }
        idle { rows() == listOf("Kyst") }
        assertEquals(listOf("Kyst"), rows())
        val texts = { views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() } }
        idle { "Kyst" in texts() }
        assertTrue(texts().toString(), "Kyst" in texts() && "Albums" in texts())

        // a downloaded album tapped there opens its downloaded page in the tab, with its tracks
        tap(views(page.requireView()).first { it is TextView && it.text.toString() == "Kyst" })
        assertTrue("Morgengry" in shownOnPage<DownloadedAlbumPageFragment>(host, "Morgengry"))
    }
}
