package soltanex.music.downloads.ui.my_downloaded_playlists

import android.view.View
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.listitem.ListItem
import databinding.SearchScreenBinding
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import app.playlist.ops.PlaylistVisibility
import music.content_api.contentItem.RootParentType
import music.content_api.contentItem.playlist.domain.model.MyPlaylistType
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
import soltanex.music.downloads.ui.my_downloaded_playlists.page.LanriTecPageFragment
import soltanex.music.downloads.ui.openDownloadsRowShowAll
import rxtest.views
import soltanex.music.downloads.ui.my_downloaded_playlists.show_all.ShowAllDownloadedPlaylistsPageFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * The downloads page that the program opens on in offline mode shows the downloaded playlists' row; its show all opens the downloaded playlists page in the
 * tab, which lists the stored playlists; its search narrows them to the ones whose title matches, and a playlist tapped
 * there opens its downloaded page.
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class ShowAllDownloadedPlaylistsTest {
    private fun downloaded(title: String, id: String, tracks: List<ContentPreview.Track> = emptyList()) = DownloadableCollection.PlaylistsDownloadableCollection(
        ContentPreview.MyPlaylist(
            ContentPreview.Playlist(ContentLink.Playlist(title, id, RootParentType.MY_MUSIC, null), null, null, 0, 0, null, null, PlaylistVisibility.PRIVATE, true),
            MyPlaylistType.OWN_PRIVATE, null,
        ),
        tracks, true, null,
    )

    @Test
    fun thePlaylistsRowsShowAllListsTheDownloadedPlaylistsAndItsSearchNarrowsThem() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        val offline = koin.get<IOfflineCollectionsRepository>()
        // Roadtrip's track is downloaded (the download session's clean-up keeps a track download that a stored collection names)
        val album = ContentLink.Album("Kyst", "al-7", RootParentType.MY_MUSIC, null)
        val track = ContentPreview.Track(ContentLink.Track("Kystvej", "tr-7", "al-7", RootParentType.MY_MUSIC, null), null, "Kyst",
            album, ContentLink.Artist("Agnes", "ar-7", RootParentType.MY_MUSIC, null), "Agnes", 180, emptyList(), "", "", true)
        offline.insert(downloaded("Roadtrip", "pl-7", listOf(track))).blockingAwait()
        offline.insert(downloaded("Aftenro", "pl-8")).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(listOf(TrackDownload(downloadId = "tr-7", trackId = "tr-7", trackTitle = "Kystvej", artistTitle = "Agnes",
            coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L))).blockingAwait()
        val host = openDownloadsRowShowAll("Downloaded playlists")

        idle { host.childFragmentManager.primaryNavigationFragment is ShowAllDownloadedPlaylistsPageFragment }
        val page = host.childFragmentManager.primaryNavigationFragment as ShowAllDownloadedPlaylistsPageFragment
        val rows = { page.viewModel.contentItems.value?.filterIsInstance<ListItem.MyPlaylistListItem>()?.map { it.playlist.contentLink.title }?.sorted() }
        idle { rows() == listOf("Aftenro", "Roadtrip") }
        assertEquals(listOf("Aftenro", "Roadtrip"), rows())
        val texts = { views(page.requireView()).filterIsInstance<TextView>().map { it.text.toString() } }
        idle { "Roadtrip" in texts() }
        assertTrue(texts().toString(), "Roadtrip" in texts() && "Aftenro" in texts())

        // the search button opens the search field; what is typed there narrows the list
        val binding = DataBindingUtil.getBinding<SearchScreenBinding>(page.requireView())!!
        binding.clearButton.performClick()
        idle { binding.searchInput.visibility == View.VISIBLE }
        binding.searchInput.setText("Road")
        idle { rows() == listOf("Roadtrip") }
        assertEquals(listOf("Roadtrip"), rows())

        // a downloaded playlist tapped there opens its downloaded page in the tab, with its tracks
        tap(views(page.requireView()).first { it is TextView && it.text.toString() == "Roadtrip" })
        assertTrue("Kystvej" in shownOnPage<LanriTecPageFragment>(host, "Kystvej"))
    }
}
