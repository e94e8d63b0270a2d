package offline.downloads

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest
import soltanex.music.downloads_api.data.model.DownloadableCollection

/**
 * Adds an album page with its tracks to the downloads, or removes it, then restarts the download session through the
 * collection store, as the playlists' toggle does; emits true when it was added.
 */
class ToggleDownloadUseCaseImpl(
    private val repository: IOfflineCollectionsRepository,
    private val store: CollectionStore,
) : ToggleDownloadUseCase {
    override fun map(input: DownloadPageForOfflineRequest): Single<Boolean> {
        val album = input.preview as? ContentPreview.Album
            ?: throw IllegalStateException("Only albums are toggled for downloads here")
        return repository.isAlbumPresent(album.albumid).flatMap { present ->
            when (input) {
                is DownloadPageForOfflineRequest.AddToOfflineCollections -> store.map(
                    DownloadableCollection.AlbumsDownloadableCollection(ContentPreview.FavouriteAlbum(album, null), input.tracks, false, null)
                )
                is DownloadPageForOfflineRequest.DeleteFromOfflineCollections -> repository.deleteAlbums(listOf(album.albumid)).doOnComplete { store.refresh() }
            }.andThen(Single.fromCallable(ToggleResultWrapper(present)))
        }
    }
}
