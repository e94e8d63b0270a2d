package soltanex.music.downloads.ui.my_downloaded_albums

import android.view.ViewGroup
import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import backend.BackEndAddress
import backend.BackEndServer
import java.io.File
import offline.DownloadRequest
import org.junit.ClassRule
import org.junit.Rule
import org.koin.core.qualifier.named
import com.e247.telmore.R
import dialog.event.DialogEvent
import dialog.event.DialogEventSubject
import favourites2.FavouriteAlbumRepository
import java.util.concurrent.LinkedBlockingQueue
import rxtest.idle
import soltanex.music.downloads.ui.awaitDownloadsCleanUp
import music.queue_api.playqueue.domain.model.LaneType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import soltanex.music.downloads.ui.playFromPage
import soltanex.music.downloads.ui.shownOnPage
import soltanex.music.downloads.ui.tapOnOfflineDownloadsPage
import soltanex.music.downloads.ui.my_downloaded_albums.page.DownloadedAlbumPageFragment
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.model.TrackDownload
import soltanex.music.downloads_api.data.model.TrackDownloadState
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/** In offline mode the program opens on the downloads page; an album tapped there opens the downloaded album page, which lists its tracks; a track tapped there plays; its download button removes it from the downloads and frees its media. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class DownloadedAlbumPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val albumLink = ContentLink.Album("Vinterlys", "al-9", RootParentType.MY_MUSIC, null)
    private val artistLink = ContentLink.Artist("Nordlys", "ar-9", RootParentType.MY_MUSIC, null)
    private val album = ContentPreview.Album(albumLink, artistLink, "Nordlys", null, 360, emptyList(), "2021-02-03", null, 2, true)
    private val tracks = listOf("Morgengry", "Frost").map { title ->
        ContentPreview.Track(ContentLink.Track(title, "tr-$title", "al-9", RootParentType.MY_MUSIC, albumLink), null, "Vinterlys",
            albumLink, artistLink, "Nordlys", 180, emptyList(), "", "", true)
    }

    /** The album, one of the user's favourites (the download session's clean-up drops offline albums that are not), with its tracks downloaded. */
    private fun storeDownloadedAlbum() {
        val koin = GlobalContext.get()
        awaitDownloadsCleanUp()
        val favourite = ContentPreview.FavouriteAlbum(album, null)
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(favourite)).blockingAwait()
        koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(favourite, tracks, true, null)).blockingAwait()
        koin.get<IOfflineTrackStore>().insert(tracks.map {
            TrackDownload(downloadId = it.trackId, trackId = it.trackId, trackTitle = it.contentLink.title, artistTitle = "Nordlys", coverUrl = "", state = TrackDownloadState.COMPLETED, completionUTC = 1L)
        }).blockingAwait()
    }

    @Test
    fun anAlbumTappedOnTheDownloadsPageOpensItsDownloadedPageWithItsTracks() {
        storeDownloadedAlbum()
        val host = tapOnOfflineDownloadsPage("Vinterlys")

        val shown = shownOnPage<DownloadedAlbumPageFragment>(host, "Frost")
        // its downloaded tracks in the album's order (the header's delegate is still out of the list's delegates)
        assertEquals(listOf("Morgengry", "Frost"), shown.filter { it == "Morgengry" || it == "Frost" })

        // a track tapped there plays, with the album's downloaded tracks as the queue
        assertEquals(listOf("tr-Morgengry" to LaneType.Memory, "tr-Frost" to LaneType.Current), playFromPage(host, "Frost"))
    }

    /** The downloaded album page's download button, once confirmed, removes the album and its track downloads, the page closes and its tracks' stored media are freed. */
    @Test
    fun theDownloadButtonOnItsPageRemovesTheAlbumFromTheDownloads() {
        val koin = GlobalContext.get()
        storeDownloadedAlbum()
        // the tracks' media, stored by the persistent downloads
        val manager = koin.get<DownloadManager>(named("persistent"))
        tracks.forEach { manager.addDownload(DownloadRequest(it.trackId, "http://localhost:${BackEndAddress.port()}/stream/tr-1/HIGH/hls/index.m3u8")) }
        val folders = tracks.map { File((koin.get<Cache>(named("persistent")) as SimpleCache).cacheDir, it.trackId) }
        idle { folders.all { it.exists() } }
        assertEquals(listOf(true, true), folders.map { it.exists() })
        val dialogs = LinkedBlockingQueue<DialogEvent>().also { queue -> koin.get<DialogEventSubject>().observeItems().subscribe { queue.add(it) } }
        val host = tapOnOfflineDownloadsPage("Vinterlys")
        shownOnPage<DownloadedAlbumPageFragment>(host, "Frost")

        (host.childFragmentManager.primaryNavigationFragment as DownloadedAlbumPageFragment).requireView()
            .findViewById<ViewGroup>(R.id.toolbar).getChildAt(0).performClick()
        var dialog: DialogEvent? = null
        idle { dialog = dialog ?: dialogs.poll(); dialog != null }
        assertEquals("Remove from downloads?", dialog!!.title)
        dialog!!.items[0].action()

        val store = koin.get<IOfflineTrackStore>()
        val left = { store.getTrackDownloads().blockingGet().map { it.trackId }.filter { it in tracks.map { track -> track.trackId } } }
        idle { host.childFragmentManager.primaryNavigationFragment !is DownloadedAlbumPageFragment && left().isEmpty() }
        assertEquals(false, host.childFragmentManager.primaryNavigationFragment is DownloadedAlbumPageFragment)
        assertEquals(false, koin.get<IOfflineCollectionsRepository>().isAlbumPresent("al-9").blockingGet())
        assertEquals(emptyList<String>(), left())
        idle { folders.none { it.exists() } } // the clear-media worker, which the deleted track downloads schedule
        assertEquals(listOf(false, false), folders.map { it.exists() })
    }
}
