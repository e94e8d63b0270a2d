/*
 * Turns a content pagination query response into a ContentCollectionPage for the link given at
 * construction. It runs checkErrors on the response, casts t.c to
 * LayoutItemContentPaginationQuery.Data, and hands the item's content fragment and the stored link
 * to LayoutPageMapper.mapToCollectionPage; each missing level, and a null mapper result, throws
 * IllegalStateException with its own message.
 */
package layoutpage2

import app.graphql.checkErrors
import app.graphql3.LayoutItemContentPaginationQuery
import app.layout.mapper.LayoutPageMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import app.graphql2.QueryResponse

class LayoutPageItemMapper(private val item: ContentLink.LayoutPageItem) : Function<QueryResponse<*>, ContentCollectionPage>{

    override fun apply(t: QueryResponse<*>): ContentCollectionPage {
        checkErrors(t)
        val data = t.c as LayoutItemContentPaginationQuery.Data?
        val layout = data?.layout ?: throw IllegalStateException("no page found")
        // A null layout.item and a null content fragment both fall through to the final
        // "layoutPageQuery fragment missing" throw.
        return layout.item?.layoutItemContentFragment?.let { layoutItemContentFragment ->
            val layoutPageItem = item
            LayoutPageMapper.mapToCollectionPage(
                layoutItemContentFragment,
                layoutPageItem
            ) ?: throw IllegalStateException("layoutPageItemType not recognized ${layoutPageItem.title}")

        } ?: throw IllegalStateException("layoutPageQuery fragment missing")
    }
}
