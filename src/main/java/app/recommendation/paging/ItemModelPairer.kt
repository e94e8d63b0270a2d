/*
 * Pairs a fetched collection page with the layout item it was fetched for, so that
 * LayoutPageCombiner can match pages back to their items by content link id.
 */
package app.recommendation.paging

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentPreview
import io.reactivex.rxjava3.functions.Function

class ItemModelPairer(
    private val item: ContentPreview.LayoutPageItem
) : Function<ContentCollectionPage, Pair<ContentPreview.LayoutPageItem, ContentCollectionPage>> {

    override fun apply(page: ContentCollectionPage): Pair<ContentPreview.LayoutPageItem, ContentCollectionPage> =
        item to page
}
