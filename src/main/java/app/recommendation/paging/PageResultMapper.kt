/*
 * Expands a fetched layout page into a live stream of filled pages. Every item in every group gets
 * its own stream of (item, page) pairs. Items without a refresh time are fetched once. Items with
 * a refresh time are fetched again on a timer while the request's focus observable allows loading.
 * combineLatest joins the streams through LayoutPageCombiner, a placeholder page with empty
 * collections is emitted first, and equal consecutive pages are suppressed.
 */
package app.recommendation.paging

import content.ContentType
import app.layout.request.LayoutPagePage
import app.layout.request.PublicLayoutPagePage
import app.layoutpage.model.PrivateLayoutPageRequest
import app.pagegroups.PublicPageGroup
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor

class PageResultMapper(
    private val useCase: PagedLayoutUseCase,
    private val request: PrivateLayoutPageRequest
) : Function<LayoutPagePage, Observable<PublicLayoutPagePage>> {

    /**
     * If the layout has no items, combineLatest over the empty list completes without emitting, so
     * only the placeholder arrives. A refreshing item whose focus signal never turns true also
     * holds back every combined page. An error from any fetch ends the whole stream.
     */
    override fun apply(privateLayoutPagePage: LayoutPagePage): Observable<PublicLayoutPagePage> {
        // All groups are flattened into one source list, and within each group the one-time items
        // come first: a group [A refreshing, B] gives sources [B, A]. This order does not matter,
        // because LayoutPageCombiner regroups the pairs by content link id.
        val items = privateLayoutPagePage.items.flatMap { group ->
            val sortedGroupItems = group.itemLayoutPreviews.partition { it.refreshTime != null }

            // partition puts items with a refresh time in first, so second holds the one-time
            // items, each turned into a single-fetch observable.
            val onlyOnceItems = sortedGroupItems.second.map { item ->
                useCase.itemService
                    .fetchCollectionPage(item.contentLink, useCase.pageSize, null, item.displayType)
                    .map(ItemModelPairing(item))
                    .toObservable()
            }

            // Items with a refresh time are re-fetched periodically while loading is enabled.
            val refreshingItems = sortedGroupItems.first.mapNotNull { item ->
                item.refreshTime?.let { refreshTime ->
                    request.frontPageInFocusObservable.switchMap(DelayedFetchMapper(refreshTime.toInt(), useCase, item))
                }
            }

            (onlyOnceItems + refreshingItems)
        }

        // Until every item has loaded, the page is shown with empty collections.
        return Observable.combineLatest(items, LayoutPageCombiner(privateLayoutPagePage))
            .startWithItem(
                PublicLayoutPagePage(
                    cacheExpirationTime = privateLayoutPagePage.cacheExpirationTime,
                    items = privateLayoutPagePage.items.map { group ->
                        PublicPageGroup(
                            name = group.name,
                            itemLayoutPreviews = group.itemLayoutPreviews.map { item ->
                                Pair(
                                    item,
                                    ContentCollectionPage(
                                        contentType = ContentType.Track,
                                        hasNextPage = true,
                                        endCursor = Cursor.Empty,
                                        previews = emptyList()
                                    )
                                )
                            }.toMap()
                        )
                    },
                    preview = privateLayoutPagePage.preview
                )
            )
            .distinctUntilChanged()
    }
}
