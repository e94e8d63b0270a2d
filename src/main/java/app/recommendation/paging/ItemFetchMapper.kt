/*
 * Fetches the first collection page for one layout item and pairs the page with the item; it is
 * run once per interval tick.
 */
package app.recommendation.paging

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class ItemFetchMapper(
    private val useCase: PagedLayoutUseCase,
    private val item: ContentPreview.LayoutPageItem
) : Function<Long, Single<Pair<ContentPreview.LayoutPageItem, ContentCollectionPage>>> {

    /**
     * The tick value is ignored, so every tick makes the same request: the item's link, the use
     * case's pageSize, null as the third argument and the item's display type.
     */
    override fun apply(it: Long): Single<Pair<ContentPreview.LayoutPageItem, ContentCollectionPage>> =
        useCase.itemService
            .fetchCollectionPage(item.contentLink, useCase.pageSize, null, item.displayType)
            .map(ItemModelPairer(item))
}
