/*
 * Rebuilds the public layout page from the latest pair of every item, acting as the combiner for
 * combineLatest. Each group keeps its items in layout order. An item with no pair gets an empty
 * placeholder page. Only items whose page has items are kept. Cache time and preview are copied
 * from the layout.
 */
package app.recommendation.paging

import content.ContentType
import app.layout.request.LayoutPagePage
import app.layout.request.PublicLayoutPagePage
import app.pagegroups.PublicPageGroup
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview

class LayoutPageCombiner(
    private val page: LayoutPagePage
) : Function<Array<Any?>, PublicLayoutPagePage> {

    /**
     * Each value is cast to a Pair without checking its element types; a value that is not a Pair
     * throws ClassCastException. Every group searches the pairs of all groups.
     */
    override fun apply(values: Array<Any?>): PublicLayoutPagePage =
        PublicLayoutPagePage(
            cacheExpirationTime = page.cacheExpirationTime,
            items = page.items.map { group ->
                val itemModels = values
                    .map { it as Pair<ContentPreview.LayoutPageItem, ContentCollectionPage> }
                // Matching uses content link id with firstOrNull, so if two items share an id,
                // both get the first matching pair.
                val currentPageGroupItems = group.itemLayoutPreviews.map { item ->
                    itemModels.firstOrNull { it.first.contentLink.id == item.contentLink.id }
                        ?: Pair(
                            item,
                            ContentCollectionPage(
                                contentType = ContentType.Track,
                                hasNextPage = true,
                                endCursor = Cursor.Empty,
                                previews = emptyList()
                            )
                        )
                }
                // toMap keys by item, so if two kept items are equal, the later item's page wins.
                PublicPageGroup(
                    name = group.name,
                    itemLayoutPreviews = currentPageGroupItems.filter { it.second.page.items.isNotEmpty() }.toMap()
                )
            },
            preview = page.preview
        )
}
