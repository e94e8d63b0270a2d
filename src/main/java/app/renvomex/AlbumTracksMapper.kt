/*
 * Loads album tracks as root content from the repository, passing the request's id, root parent
 * type and page unchanged.
 */
package app.renvomex

import app.renvomex.model.AlbumTracksRequest
import app.renvomex.model.AlbumTracksResult
import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single

class AlbumTracksMapper(
    private val repository: ContentRepository
): AlbumTracksUseCase {
    override fun map(request: AlbumTracksRequest): Single<AlbumTracksResult> {
        return repository.getRootContent(request.id, request.rootParentType, request.page)
    }
}
