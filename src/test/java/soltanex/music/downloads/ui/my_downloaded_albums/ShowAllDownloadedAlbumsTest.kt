package soltanex.music.downloads.ui.my_downloaded_albums

import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.deeplink3.DeepLinkRelay
import app.listitem.ListItem
import app.offlinedownload.MyMusicCategory
import app.playlist.navigation.MyPlaylistNavigationFactory
import app.ui.binding2.StatefulListBinding
import com.e247.telmore.R
import favourites2.FavouriteAlbumRepository
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import soltanex.music.downloads.ui.downloads_page.ZalriTraFragment
import soltanex.music.downloads.ui.my_downloaded_albums.show_all.ShowAllDownloadedAlbumsPageFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * My music's downloads page, opened as my music's Downloads row opens it, shows the downloaded albums' row; its show all
 * opens the downloaded albums page in the tab, which lists the favourite albums that are downloaded and not the others.
 */
@RunWith(RobolectricTestRunner::class)
class ShowAllDownloadedAlbumsTest {
    private fun favourite(title: String, id: String): ContentPreview.FavouriteAlbum {
        val link = ContentLink.Album(title, id, RootParentType.FAVORITES, null)
        val artist = ContentLink.Artist("Agnes", "ar-1", RootParentType.FAVORITES, null)
        return ContentPreview.FavouriteAlbum(ContentPreview.Album(link, artist, "Agnes", null, 360, emptyList(), null, null, 2, true), null)
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    // up to 30 s: the pages load on other threads, slow under load
    private fun idle(until: () -> Boolean) = repeat(600) { if (!until()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }

    @Test
    fun theAlbumsRowsShowAllListsTheDownloadedAlbums() {
        val koin = GlobalContext.get()
        val kyst = favourite("Kyst", "al-1")
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(kyst, favourite("Vinterlys", "al-2"))).blockingAwait()
        // Kyst is downloaded: its collection and its track's completed download are stored
        val track = ContentPreview.Track(ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.FAVORITES, null), null, "Kyst",
            kyst.album.contentLink, kyst.album.artistLink, "Agnes", 180, emptyList(), "", "", true)
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(kyst, listOf(track), true, null)).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(TrackDownload(downloadId = "tr-1", trackId = "tr-1", trackTitle = "Morgengry", artistTitle = "Agnes",
            coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L))).blockingAwait()
        val links = koin.get<DeepLinkRelay>().observe().test()
        koin.get<MyPlaylistNavigationFactory>()
            .createNavigation(MyMusicCategory.Downloads, AnalyticsNavigationBreadCrumb("My music", null, null, null, null)).blockingAwait()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(R.navigation.my_music_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        host.navController.navigate(Uri.parse(links.awaitCount(1).values().single().uri))
        // the downloads page draws the downloaded albums' row; its show all is tapped
        idle { host.childFragmentManager.primaryNavigationFragment is ZalriTraFragment }
        val downloads = host.childFragmentManager.primaryNavigationFragment as ZalriTraFragment
        val albumsRow = {
            views(downloads.requireView().findViewById<RecyclerView>(R.id.recyclerView))
                .mapNotNull { DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(it) as? StatefulListBinding }.firstOrNull { it.primaryText.text.toString() == "Downloaded albums" }
        }
        idle { albumsRow() != null }
        albumsRow()!!.secondaryText.performClick()

        idle { host.childFragmentManager.primaryNavigationFragment is ShowAllDownloadedAlbumsPageFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as ShowAllDownloadedAlbumsPageFragment
        val rows = { page.viewModel.albums.value?.filterIsInstance<ListItem.AlbumListItem>()?.map { it.album.contentLink.title } }
        idle { rows() == listOf("Kyst") }
        assertEquals(listOf("Kyst"), rows())
        val texts = { views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() } }
        idle { "Kyst" in texts() }
        assertTrue(texts().toString(), "Kyst" in texts() && "Albums" in texts())
    }
}
