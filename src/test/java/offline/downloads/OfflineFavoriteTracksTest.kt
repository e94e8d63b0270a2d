/*
 * OfflineFavoriteTracks combines three streams: the completed track ids t3 and t1, the favourites
 * t1 to t3 from a QueueSupplier, and the offline collections from a proxy repository. When the
 * collections include FavoritesDownloadableCollection, the favourites are expected filtered to the
 * completed ids and kept in favourite order. With no collections the result must be empty.
 */
package offline.downloads

import app.favourites.FavouriteTrackPreview
import app.queue.fetch.QueueSupplier
import io.reactivex.rxjava3.core.Observable
import java.lang.reflect.Proxy
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Offline, the favourite tracks list shows only the favourites whose download completed. */
@RunWith(RobolectricTestRunner::class)
class OfflineFavoriteTracksTest {
    private val favourites = listOf("t1", "t2", "t3").map { id ->
        val album = ContentLink.Album("Album", "a1", RootParentType.FAVORITES, null)
        FavouriteTrackPreview(
            ContentPreview.Track(
                ContentLink.Track("Track $id", id, "a1", RootParentType.FAVORITES, null), null, "Album", album,
                ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null), "Artist", 180, emptyList(), "", "", true,
            ),
            "2024-01-01",
        )
    }

    /**
     * Results are compared by contentId, which holds each favourite's track id.
     */
    private fun offlineFavourites(kept: List<DownloadableCollection>): List<String> = OfflineFavoriteTracks(
        object : CompletedTrackIdsSource { override fun build() = Observable.just(setOf("t3", "t1")) },
        object : QueueSupplier { override fun build() = Observable.just(favourites) },
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IOfflineCollectionsRepository::class.java)) { _, method, _ ->
            check(method.name == "observeOfflineCollections") { method.name }
            Observable.just(kept)
        } as IOfflineCollectionsRepository,
    ).build().blockingFirst().map { it.contentId }

    @Test
    fun showsTheDownloadedFavouritesInTheirOrderWhileTheFavouritesAreKeptOffline() {
        // t2 is left out as not completed, and t1 stays ahead of t3 although the id set lists t3
        // first.
        assertEquals(listOf("t1", "t3"), offlineFavourites(listOf(DownloadableCollection.FavoritesDownloadableCollection)))
    }

    @Test
    fun showsNothingWhenTheFavouritesAreNotKeptOffline() {
        assertEquals(emptyList<String>(), offlineFavourites(emptyList()))
    }
}
