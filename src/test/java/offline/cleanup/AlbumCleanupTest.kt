/*
 * Runs AlbumCleanup against two dynamic proxies that answer by method name, so any other call on
 * either interface fails the test through error or check. The offline list holds albums a1 and a2
 * plus the favourites collection, while the favourites hold only a2. So a1 alone should reach
 * deleteAlbums, in one call.
 */
package offline.cleanup

import favourites2.FavouriteAlbumRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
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

/** An album that is no longer a favourite is removed from the downloads; the others stay. */
@RunWith(RobolectricTestRunner::class)
class AlbumCleanupTest {
    private fun favourite(id: String) = ContentPreview.FavouriteAlbum(
        ContentPreview.Album(
            ContentLink.Album("Album $id", id, RootParentType.FAVORITES, null),
            ContentLink.Artist("Artist", "r1", RootParentType.FAVORITES, null), "Artist", null, 0, emptyList(), null, null, 1, true,
        ),
        null,
    )

    /**
     * Builds a java.lang.reflect.Proxy for interface T that hands the called method's name and
     * arguments to answer, using an empty array when the arguments are null.
     */
    private inline fun <reified T> proxy(crossinline answer: (String, Array<Any?>) -> Any): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args ?: emptyArray()) } as T

    @Test
    fun deletesTheDownloadedAlbumsThatAreNoLongerFavourites() {
        val deleted = mutableListOf<Any?>()
        val offline = listOf("a1", "a2").map { DownloadableCollection.AlbumsDownloadableCollection(favourite(it), emptyList(), true, null) } +
            DownloadableCollection.FavoritesDownloadableCollection
        val collections = proxy<IOfflineCollectionsRepository> { name, args ->
            when (name) {
                "getOfflineCollections" -> Single.just(offline)
                "deleteAlbums" -> Completable.fromAction { deleted += args[0] }
                else -> error(name)
            }
        }
        val favourites = proxy<FavouriteAlbumRepository> { name, _ ->
            check(name == "observeAlbums") { name }
            Single.just(listOf(favourite("a2")))
        }

        AlbumCleanup(collections, favourites).build().blockingAwait()

        // One call, with a list that holds only a1.
        assertEquals(listOf(listOf("a1")), deleted)
    }
}
