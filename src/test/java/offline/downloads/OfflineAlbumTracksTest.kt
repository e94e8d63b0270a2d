/*
 * Wires OfflineAlbumTracks to a TrackIdsSource that reports t3 and t1, and to an
 * OfflineAlbumLookup over a proxy repository, then reads the first emission for album a1. The
 * album lists t1, t2 and t3, so the result should keep the album's order, not the set's, and drop
 * t2. An empty Optional from the repository must give an empty list.
 */
package offline.downloads

import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import java.util.Optional
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Offline, a downloaded album plays only the tracks whose download completed, and an album not kept offline none. */
@RunWith(RobolectricTestRunner::class)
class OfflineAlbumTracksTest {
    private val albumLink = ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null)
    private val artistLink = ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null)
    private val tracks = listOf("t1", "t2", "t3").map { id ->
        ContentPreview.Track(
            ContentLink.Track("Track $id", id, "a1", RootParentType.FAVORITES, null), null, "Album", albumLink,
            artistLink, "Artist", 180, emptyList(), "", "", true,
        )
    }
    private val album = DownloadableCollection.AlbumsDownloadableCollection(
        ContentPreview.FavouriteAlbum(
            ContentPreview.Album(albumLink, artistLink, "Artist", null, 540, emptyList(), null, null, 3, true), null,
        ),
        tracks, true, null,
    )

    /**
     * The check fails for any method other than observeOfflineAlbum and for any album id other
     * than a1, so the lookup must ask for exactly that album.
     */
    private fun offlineTracks(kept: Optional<DownloadableCollection.AlbumsDownloadableCollection>): List<String> =
        OfflineAlbumTracks(
            object : TrackIdsSource { override fun build() = Observable.just(setOf("t3", "t1")) },
            OfflineAlbumLookup(
                Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IOfflineCollectionsRepository::class.java)) { _, method, args ->
                    check(method.name == "observeOfflineAlbum" && args[0] == "a1") { method.name }
                    // Emits once and completes, and blockingFirst takes that single result.
                    Observable.just(kept)
                } as IOfflineCollectionsRepository,
            ),
        ).map("a1").blockingFirst().map { it.trackId }

    @Test
    fun playsTheDownloadedTracksOfTheAlbumInItsOrder() {
        // t1 comes before t3 as in the album, even though the id set lists t3 first.
        assertEquals(listOf("t1", "t3"), offlineTracks(Optional.of(album)))
    }

    @Test
    fun hidesTheTracksOfAnAlbumThatIsNotKeptOffline() {
        assertEquals(emptyList<String>(), offlineTracks(Optional.empty()))
    }
}
