/*
 * Turns the offline collections list into one deletion covering every downloaded album whose id is
 * absent from the favourite albums.
 */
package offline.cleanup

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.model.DownloadableCollection

internal class AlbumDeleteListMapper(
    private val favouriteAlbums: List<ContentPreview.FavouriteAlbum>,
    private val cleanup: AlbumCleanup,
) : Function<List<*>, Completable> {

    override fun apply(currentOfflineCollections: List<*>): Completable {
        // The type filter drops every non-album entry from the untyped list.
        val offlineAlbumIds = currentOfflineCollections
            .filterIsInstance(DownloadableCollection.AlbumsDownloadableCollection::class.java)
            .map { it.albumPreview.album.albumid }

        val favouriteAlbumIds = favouriteAlbums.map { it.album.albumid }

        // minus removes every occurrence of a favourite id, so offline [a, b, a] minus favourites
        // [a] gives [b]; deleteAlbums is still called when the result is empty.
        val missingAlbums = offlineAlbumIds.minus(favouriteAlbumIds)

        return cleanup.collectionsRepository.deleteAlbums(missingAlbums)
    }

}
