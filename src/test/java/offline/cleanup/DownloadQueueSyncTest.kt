package offline.cleanup

import favourites2.FavouriteAlbumRepository
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection
import soltanex.music.downloads_api.data.store.IOfflineTrackStore

/**
 * Downloading an album queues its tracks in the download store; removing the album from the
 * downloads takes its tracks out again, as the download session's cleanup runs them.
 */
@RunWith(RobolectricTestRunner::class)
class DownloadQueueSyncTest {
    private val albumLink = ContentLink.Album("Blue", "al-1", RootParentType.MY_MUSIC, null)
    private val artistLink = ContentLink.Artist("Ana", "ar-1", RootParentType.MY_MUSIC, null)

    private fun track(id: String) = ContentPreview.Track(
        ContentLink.Track("Song $id", id, "al-1", RootParentType.MY_MUSIC, albumLink), "http://localhost/$id.jpg", "Blue", albumLink, artistLink, "Ana", 180, emptyList(), "ctx", "pop", true
    )

    @Test
    fun anAlbumsTracksAreQueuedForDownloadAndGoWhenTheAlbumIsRemoved() {
        val koin = GlobalContext.get()
        val collections = koin.get<IOfflineCollectionsRepository>()
        val store = koin.get<IOfflineTrackStore>()
        val album = ContentPreview.FavouriteAlbum(
            ContentPreview.Album(albumLink, artistLink, "Ana", null, 0, emptyList(), null, null, 2, true), null
        )
        // A downloaded album is one of the user's favourites: the start's download session drops offline albums that are not.
        koin.get<FavouriteAlbumRepository>().addAlbums(listOf(album)).blockingAwait()
        collections.insert(DownloadableCollection.AlbumsDownloadableCollection(album, listOf(track("tr-1"), track("tr-2")), true, null)).blockingAwait()

        // The start's download session may clean up at the same time from what it read before the insert, so a
        // clean-up is run until the album's tracks are queued.
        var queued = store.getTrackDownloads().blockingGet()
        for (i in 0 until 300) {
            koin.get<DownloadMetadataCleanupUseCase>().build().blockingAwait()
            queued = store.getTrackDownloads().blockingGet()
            if (queued.size == 2) break
            Thread.sleep(100)
        }
        assertEquals(setOf("tr-1", "tr-2"), queued.map { it.trackId }.toSet())
        assertEquals(setOf("Song tr-1", "Song tr-2"), queued.map { it.trackTitle }.toSet())

        collections.deleteAlbums(listOf("al-1")).blockingAwait()
        // Likewise, a clean-up run after the removal leaves no track of the album.
        var left = listOf("")
        for (i in 0 until 300) {
            koin.get<DownloadMetadataCleanupUseCase>().build().blockingAwait()
            left = store.getTrackDownloads().blockingGet().map { it.trackId }
            if (left.isEmpty()) break
            Thread.sleep(100)
        }
        assertEquals(emptyList<String>(), left)
    }
}
