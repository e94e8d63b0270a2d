/*
 * Loads a page of an artist's albums from the repository, passing the request's artist album,
 * size, after cursor and page unchanged.
 */
package app.renvomex

import app.renvomex.model.ArtistAlbumsRequest
import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class ArtistAlbumsMapper(
    private val repository: ContentRepository
): ArtistAlbumsUseCase {
    override fun map(request: ArtistAlbumsRequest): Single<ContentCollectionPage> {
        return repository.getAlbumArtistAlbums(request.artistAlbum, request.first, request.after, request.page)
    }
}
