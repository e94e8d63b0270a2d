/*
 * Fetches an album preview from the repository using the request's id, parent link and root parent
 * type, unchanged.
 */
package app.renvomex

import app.renvomex.model.AlbumPreviewRequest
import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentPreview

class AlbumPreviewMapper(
    private val repository: ContentRepository
): AlbumPreviewUseCase {
    override fun map(request: AlbumPreviewRequest): Single<ContentPreview.Album> {
        return repository.getContentPreview(request.id, request.parentLink, request.rootParentType)
    }
}
