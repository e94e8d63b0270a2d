/*
 * Loads a playable album: it fetches the album preview from the link's id, parent link and root
 * parent type, then pages the album's tracks.
 */
package app.renvomex

import contentrepo.ContentRepository
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.contentPlayable.ContentPlayable

class AlbumPlayableSource(
    val repository: ContentRepository
) : AlbumPlayableLoader {
    override fun map(request: GetAlbumPlayableRequest): Single<ContentPlayable.Album> {
        return repository.getContentPreview(
            request.albumLink.id,
            request.albumLink.parentLink,
            request.albumLink.rootParentType
        )
            .flatMap(AlbumPlayableFunction(request, this))
    }


}
