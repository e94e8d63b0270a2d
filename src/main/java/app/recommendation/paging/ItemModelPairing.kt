/*
 * Pairs a fetched collection page with its layout item; PageResultMapper uses it for items fetched
 * only once, and LayoutPageCombiner matches the pairs by content link id.
 */
package app.recommendation.paging

import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview

class ItemModelPairing(
    private val item: ContentPreview.LayoutPageItem
) : Function<ContentCollectionPage, Pair<ContentPreview.LayoutPageItem, ContentCollectionPage>> {

    override fun apply(page: ContentCollectionPage): Pair<ContentPreview.LayoutPageItem, ContentCollectionPage> =
        item to page
}
