/*
 * Builds the item list for a recommendation category page as a stream. The category type picks one
 * content-link use case, and the page provider's observed values are combined with it. The first
 * combined emission where the provider has no current page also starts paging, using a
 * per-category loader for later pages. Each emission becomes a large title followed by grid items,
 * together with the cache expiration time from the category result.
 */
package app.recommendation5

import app.listitem.ListItem
import app.recommendations.CollectionPageItemsUseCase
import app.recommendations.CollectionPageRequestUseCase
import app.recommendations.CollectionPageUseCase
import app.recommendations.ContentLinkDetailUseCase
import app.recommendations.ContentLinkPlayableUseCase
import app.recommendations.ContentLinkUseCase
import app.recommendations.RecommendationsRequest
import callalor.PageLoadPolicy
import content.ContentType
import io.reactivex.rxjava3.core.Observable
import music.content_ui.recommendation_category_page.model.RecommendationCategoryPageRequest
import music.content_ui.recommendation_category_page.model.RecommendationCategoryPageResult
import music.content_ui.recommendation_category_page.model.RecommendationCategoryType
import optionals.orEmptyList

class ObserveRecommendationCategoryPageItemsUseCase(
    private val itemsUseCase: ContentLinkDetailUseCase,
    private val pageUseCase: CollectionPageItemsUseCase,
    private val relatedUseCase: ContentLinkUseCase,
    private val recommendationUseCase: CollectionPageUseCase,
    private val contentUseCase: ContentLinkPlayableUseCase,
    private val categoryUseCase: CollectionPageRequestUseCase
) : RecommendationCategoryPageUseCase {

    override fun map(
        request: RecommendationCategoryPageRequest
    ): Observable<RecommendationCategoryPageResult> {
        // Positional destructuring, so the order must match the request's component order.
        val (text, clickAction, link, pageProvider, categoryType) = request
        
        // Both this when and the one inside the loader cover every category type. A new type needs
        // a branch in each, and the two must pair up: HISTORY uses the related and collection-page
        // use cases, and RECOMMENDATIONS uses the detail and page-items ones.
        return when (categoryType) {
            RecommendationCategoryType.HISTORY -> relatedUseCase.map(link).toObservable()
            RecommendationCategoryType.RECOMMENDATIONS -> itemsUseCase.map(link).toObservable()
            RecommendationCategoryType.YOUR_MIXES -> contentUseCase.map(link).toObservable()
        }.let {
            // combineLatest emits nothing until both sources have emitted. After that it re-emits
            // whenever either changes. The first lambda value comes from pageProvider.observe()
            // and the second from the category source.
            Observable.combineLatest(pageProvider.observe(), it) { playable, page ->
                // Paging is set up only once, when no page has been loaded yet
                if (request.pageProvider.currentPage() == null) {
                    // The loader receives a parent link, pairs it with the category link in a
                    // RecommendationsRequest, and sends that request to the use case for this
                    // category type.
                    val pageDataUseCase = { parentLink: String ->
                        val req =
                            RecommendationsRequest(
                                link,
                                parentLink
                            )
                        when (categoryType) {
                            RecommendationCategoryType.HISTORY -> recommendationUseCase.map(req)
                            RecommendationCategoryType.RECOMMENDATIONS -> pageUseCase.map(req)
                            RecommendationCategoryType.YOUR_MIXES -> categoryUseCase.map(req)
                        }
                    }

                    // The first page's recommendations and items are passed along with the loader,
                    // so the provider can fetch later pages from them.
                    request.pageProvider.loadPage(
                        page.recommendations,
                        pageDataUseCase,
                        PageLoadPolicy(ContentType.Recommendation, null),
                        page.recommendations.page.items
                    )
                }

                // The title always comes first, so grid items follow it. For example, three
                // playables give four items, and their grid indices run 0 to 2. A null playable
                // list yields only the title.
                arrayListOf<ListItem>(
                    ListItem.LargeTitleItem(text, true)
                ).apply {
                    playable.orEmptyList().mapIndexed { index, playable ->
                        ListItem.ContentGridItem(
                            playable,
                            index,
                            clickAction
                        )
                    }.let(this::addAll)
                }.let { RecommendationCategoryPageResult(it, page.cacheExpirationTime) }
            }
        }
    }
}
