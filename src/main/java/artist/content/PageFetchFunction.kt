/*
 * Supplies one page for TrackPageLoader's Paginator: each call fetches featured items with the
 * request's link and sorting, then unwraps the page.
 */
package artist.content

import artist2.AllArtistTracksRequest
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview

internal class PageFetchFunction(
    val parent: TrackPageLoader,
    val request: AllArtistTracksRequest
) : Function2<String, Int, Single<Page<ContentPreview>>> {

    /**
     * Takes the cursor before the count, while the repository call below takes first before after.
     */
    override fun invoke(after: String, first: Int): Single<Page<ContentPreview>> {

        return parent.repository
            .fetchArtistFeatured(request.artistLink, first, after, request.sorting)
            .map(CollectionItemsExtractor.trackInstance)
    }
}
