/*
 * Replaces a downloaded album with freshly loaded content. The stored album is deleted by id, and
 * then a new album collection is inserted with only the tracks available in the subscription, the
 * flag true and the current time.
 */
package app.refresh

import app.format.DoubleFormatter
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import soltanex.music.downloads_api.data.model.DownloadableCollection

class AlbumRefreshMapper(
    private val favouriteAlbum: ContentPreview.FavouriteAlbum,
    private val useCase: RefreshDownloadedAlbumsAndPlaylistsUseCase,
) : Function<ContentPlayable, Completable> {
    override fun apply(storageItem: ContentPlayable): Completable {
        val deleteStored = useCase.offlineCollectionsRepository.deleteAlbums(
            listOf(favouriteAlbum.album.albumid)
        )
        // Every item must be a ContentPreview.Track. For example, 12 tracks with 2 unavailable
        // store 10.
        val tracks = storageItem.tracks.filter { item ->
            (item as ContentPreview.Track).availableInSubscription
        }
        val collection = DownloadableCollection.AlbumsDownloadableCollection(
            favouriteAlbum,
            tracks,
            true,
            DoubleFormatter(System.currentTimeMillis().toDouble())
        )
        // andThen subscribes to the insert only after the delete completes, so a failed delete
        // skips the insert.
        return deleteStored.andThen(
            useCase.offlineCollectionsRepository.insert(
                collection
            )
        )
    }
}
