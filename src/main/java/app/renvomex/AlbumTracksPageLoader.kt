/*
 * Serves as the Paginator's page function. Given an after cursor and a page size, it loads that
 * slice of the album collection and keeps only its page.
 */
package app.renvomex

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview

internal class AlbumTracksPageLoader(
    private val request: GetAlbumPlayableRequest,
    private val pageLoader: AlbumPlayableSource
): (String?, Int) -> Single<Page<ContentPreview>> {
    override fun invoke(after: String?, first: Int): Single<Page<ContentPreview>> {
        return pageLoader.repository.getAlbumCollection(request.albumLink, first, after)
            .map { it.page }
    }
}
