/*
 * Loads every page of a recommendation and turns the items into a playable. The first page comes
 * from the incoming page-with-preview, later pages come from DaldeNexLoader through the paginator,
 * and PlayableTracksMapper keeps only the tracks.
 */
package app.recommendations

import app.recommendation4.RecommendationContentPageWithPreview
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.contentPlayable.ContentPlayable
import paging.Paginator as AllPagesLoader

class RecommendationPlayableMapper<T, R>(
    val request: GetRecommendationPlayableRequest,
    val useCase: RecommendationPlayableLoader
) : Function<RecommendationContentPageWithPreview, Single<ContentPlayable.Recommendation>> {
    override fun apply(pageWithPreview: RecommendationContentPageWithPreview): Single<ContentPlayable.Recommendation> {
        // The paginator calls DaldeNexLoader for each further page, using the request's
        // recommendation link.
        val pageLoader = AllPagesLoader(DaldeNexLoader(request, useCase))
        val loadedTracks = request.loadedTracks
        // Null loaded tracks count as none.
        val list = loadedTracks ?: emptyList()
        val page = pageWithPreview.contentCollectionPage
        // Already loaded tracks precede the items of the first page; the rest is fetched page by page.
        val list1 = list + page.page.items
        // A fresh ArrayList seeds the first page. For example, two loaded tracks and three page
        // items give a five-item start, with the loaded tracks first.
        val single = pageLoader.fetchAll(page.page.copyWithItems(ArrayList(list1)))
        val mapper = PlayableTracksMapper<Any?, Any?>(pageWithPreview)
        return single.map(mapper)
    }
}
