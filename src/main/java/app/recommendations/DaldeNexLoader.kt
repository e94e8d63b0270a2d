/*
 * Supplies one page of recommendation items per call from a cursor and a page size, so that the
 * paginator built in RecommendationPlayableMapper can fetch later pages one after another.
 */
package app.recommendations

import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview

class DaldeNexLoader(
    val request: GetRecommendationPlayableRequest,
    val useCase: RecommendationPlayableLoader
) : (String?, Int) -> Single<Page<ContentPreview>> {
    override fun invoke(after: String?, first: Int): Single<Page<ContentPreview>> {
        // The repository takes the size before the cursor, which is the reverse of invoke's
        // parameter order.
        val pageSingle =
            useCase.contentRepository.fetchDaldeNex(request.recommendationLink, first, after)
        val itemsSelector = RecommendationFunctions.ITEMS_SELECTOR
        // ITEMS_SELECTOR is typed Any to Any, so the mapped Single must be cast back; it keeps
        // only the page of each ContentCollectionPage.
        @Suppress("UNCHECKED_CAST")
        return pageSingle.map(itemsSelector) as Single<Page<ContentPreview>>
    }
}
