/*
 * Loads one page of an album's collection from the repository, using the parameters' link, page
 * size and after cursor.
 */
package app.renvomex

import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

class AlbumTracksPageMapper(
    private val repository: ContentRepository
): AlbumTracksPageUseCase {
    override fun map(request: AlbumTracksParameters): Single<ContentCollectionPage> =
        repository.getAlbumCollection(request.albumLink, request.first, request.after)
}
