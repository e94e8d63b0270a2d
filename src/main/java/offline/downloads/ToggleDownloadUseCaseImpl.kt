package offline.downloads

import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview
import soltanex.music.downloads_api.data.IOfflineCollectionsRepository
import soltanex.music.downloads_api.data.model.DownloadPageForOfflineRequest
import soltanex.music.downloads_api.data.model.DownloadableCollection

/** Adds an album page with its tracks to the downloads, or removes it; emits true when it was added. */
class ToggleDownloadUseCaseImpl(private val repository: IOfflineCollectionsRepository) : ToggleDownloadUseCase {
    override fun map(input: DownloadPageForOfflineRequest): Single<Boolean> {
        val album = input.preview as? ContentPreview.Album
            ?: throw IllegalStateException("Only albums are toggled for downloads here")
        return repository.isAlbumPresent(album.albumid).flatMap { present ->
            when (input) {
                is DownloadPageForOfflineRequest.AddToOfflineCollections -> repository.insert(
                    DownloadableCollection.AlbumsDownloadableCollection(ContentPreview.FavouriteAlbum(album, null), input.tracks, false, null)
                )
                is DownloadPageForOfflineRequest.DeleteFromOfflineCollections -> repository.deleteAlbums(listOf(album.albumid))
            }.andThen(Single.fromCallable(ToggleResultWrapper(present)))
        }
    }
}
