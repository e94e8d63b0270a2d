/*
 * Runs the app's Koin graph against the back-end server rules and follows media removal from start
 * to end. First it waits for the startup scope's handler and stores two albums of one track each
 * as favourites and downloads. It reruns the metadata clean-up until both tracks are in the track
 * store, then adds media3 downloads to the persistent DownloadManager and waits for them to
 * complete. Deleting the first album through ToggleDownloadUseCase should then, asynchronously,
 * remove tr-1's download entry and cache folder, while tr-2's stays complete.
 */
package offline.cleanup

import androidx.media3.datasource.cache.Cache
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.offline.DownloadManager
import app.dispatch3.DispatchScope
import backend.BackEndAddress
import backend.BackEndServer
import favourites2.FavouriteAlbumRepository
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import offline.DownloadRequest
import offline.downloads.ToggleDownloadUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import rxtest.idle
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * From the start, an album removed from the downloads frees its tracks' media: the session's clean-up deletes their track
 * downloads, and the clear-media worker's cache records step removes the stored downloads that no track download names;
 * another album's stay.
 */
@RunWith(RobolectricTestRunner::class)
class RemovedDownloadMediaTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun album(id: String) = ContentPreview.Album(
        ContentLink.Album("Album $id", id, RootParentType.MY_MUSIC, null), ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null),
        "Nordlys", null, 0, emptyList(), null, null, 1, true
    )

    private fun track(id: String, album: ContentPreview.Album) = ContentPreview.Track(
        ContentLink.Track("Track $id", id, album.albumid, RootParentType.MY_MUSIC, album.contentLink), null, album.contentLink.title,
        album.contentLink, album.artistLink, "Nordlys", 180, emptyList(), "", "", true
    )

    @Test
    fun anAlbumRemovedFromTheDownloadsFreesItsTracksMedia() {
        val koin = GlobalContext.get()
        val started = CountDownLatch(1)
        // The posted runnable runs only after the work queued on that handler before it, so the
        // await shows that this work has run.
        DispatchScope.SteadyStartupScope.handler.post { started.countDown() } // the start's clear-media subscription
        assertTrue(started.await(30, TimeUnit.SECONDS))
        val albums = listOf(album("al-1"), album("al-2"))
        // Each album is made a favourite before it is inserted, and the index gives tr-1 to al-1
        // and tr-2 to al-2.
        albums.forEachIndexed { i, album ->
            val favourite = ContentPreview.FavouriteAlbum(album, null)
            koin.get<FavouriteAlbumRepository>().addAlbums(listOf(favourite)).blockingAwait()
            koin.get<IOfflineCollectionsRepository>().insert(DownloadableCollection.AlbumsDownloadableCollection(favourite, listOf(track("tr-${i + 1}", album)), true, null)).blockingAwait()
        }
        val store = koin.get<IOfflineTrackStore>()
        val queued = { store.getTrackDownloads().blockingGet().map { it.trackId }.containsAll(listOf("tr-1", "tr-2")) }
        idle { // the albums' tracks are queued (the start's download session may clean up at the same time, so it is rerun)
            koin.get<DownloadMetadataCleanupUseCase>().build().blockingAwait()
            queued()
        }
        assertTrue(queued())
        val manager = koin.get<DownloadManager>(named("persistent"))
        // The download ids are the track ids, and these ids name the index entries and cache
        // folders checked below.
        listOf("tr-1", "tr-2").forEach { manager.addDownload(DownloadRequest(it, "http://localhost:${BackEndAddress.port()}/stream/tr-1/HIGH/hls/index.m3u8")) }
        // State 3 is media3's Download.STATE_COMPLETED.
        idle { listOf("tr-1", "tr-2").all { manager.downloadIndex.getDownload(it)?.state == 3 } }
        assertEquals(listOf(3, 3), listOf("tr-1", "tr-2").map { manager.downloadIndex.getDownload(it)?.state })
        // The cache is cast to SimpleCache to reach cacheDir, and each track's media is expected
        // in a folder named by its id.
        val folders = listOf("tr-1", "tr-2").map { File((koin.get<Cache>(named("persistent")) as SimpleCache).cacheDir, it) }
        assertTrue(folders.all { it.exists() })

        val breadcrumb = AnalyticsNavigationBreadCrumb("My music", null, null, null, null)
        // Only al-1 is removed. The breadcrumb is analytics data that the request takes.
        koin.get<ToggleDownloadUseCase>().map(DownloadPageForOfflineRequest.DeleteFromOfflineCollections(albums[0], breadcrumb)).blockingGet()

        idle { manager.downloadIndex.getDownload("tr-1") == null } // the worker is started on the main thread
        assertNull(manager.downloadIndex.getDownload("tr-1"))
        // al-1's folder is gone and al-2's is kept.
        assertEquals(listOf(false, true), folders.map { it.exists() })
        // tr-2 stays completed, so the deletion touched only the removed album's tracks.
        assertEquals(3, manager.downloadIndex.getDownload("tr-2")?.state)
    }
}
