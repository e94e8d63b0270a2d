/*
 * Loads an album preview by passing the mixed-content link's id, parent link and root parent type
 * to AlbumPreviewUseCase.
 */
package app.content.preview

import app.renvomex.model.AlbumPreviewRequest
import app.renvomex.AlbumPreviewUseCase
import app.mixed.loader.MixedContentAlbumLoader
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.core.Single

class AlbumPreviewSource(
    private val api: AlbumPreviewUseCase
) : MixedContentAlbumLoader {

    override fun loadAlbums(
        content: ContentLink.MixedContent
    ): Single<ContentPreview.Album> {

        // This map belongs to the use case, not to RxJava, and the Single it returns goes back
        // unchanged.
        return api.map(
            AlbumPreviewRequest(
                id = content.id,
                parentLink = content.parentLink,
                rootParentType = content.rootParentType)
        )
    }
}
