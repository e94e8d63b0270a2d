/*
 * Returns the repository's album details, imported as AlbumPlayableResult, for an album link, with
 * no further mapping.
 */
package app.renvomex

import album.AlbumPage as AlbumPlayableResult
import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink

class AlbumPlayableMapper(
    private val repository: ContentRepository
) : AlbumPlayableUseCase {
    override fun map(album: ContentLink.Album): Single<AlbumPlayableResult> {
        return repository.getAlbumDetails(album)
    }
}
