/*
 * Builds a LayoutPageItemPage from a layout item page query response. It combines three things: a
 * link made from the response's link fragment plus the constructor's page id and root parent type,
 * with parentLink always null; the collection page produced by LayoutPageMapper; and the
 * response's cache time. Every missing level or unrecognised item type becomes an
 * IllegalStateException instead of a result.
 */
package layoutpage2

import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql3.LayoutItemPageQuery
import app.layout.mapper.LayoutPageMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.layout_page_item.LayoutPageItemPage
import app.graphql2.QueryResponse

class LayoutPageLinkMapper(
    private val layoutPageId: String,
    private val rootParentType: RootParentType
) : Function<QueryResponse<*>, LayoutPageItemPage> {

    override fun apply(t: QueryResponse<*>): LayoutPageItemPage {
        checkErrors(t)
        // A null data or layout gives "no page found"; a null item, page fragment or link fragment
        // gives "layoutPageLink fragment missing".
        val data = t.c as LayoutItemPageQuery.LayoutItemPageData?
        return data?.layout?.let { layout ->
            layout.item?.layoutItemPageFragment?.let { layoutItemPageFragment ->
                layoutItemPageFragment.layoutItemLinkFragment?.let { layoutItemPageLinkFragment ->
                    val layoutPageItem = ContentLink.LayoutPageItem(
                        id = layoutItemPageLinkFragment.id,
                        title = layoutItemPageLinkFragment.title,
                        layoutPageId = layoutPageId,
                        rootParentType = rootParentType,
                        parentLink = null
                    )
                    // Here the link fragment is present but the content fragment is not, which is
                    // reported separately from the outer link-fragment failure.
                    val layoutItemContent = layoutItemPageFragment.layoutItemContentFragment
                        ?: throw IllegalStateException(
                            "layoutPageQuery fragment missing")
                    val collection =
                        LayoutPageMapper.mapToCollectionPage(
                            layoutItemContent,
                            layoutPageItem
                        ) ?: throw IllegalStateException("layoutPageItemType not recognized ${layoutPageItem.title}")

                    // The cache time is read from the whole response t, not from the cast data.
                    val cache = t.cacheTimeMillis()
                    return@let LayoutPageItemPage(
                        layoutPageItemLink = layoutPageItem,
                        contentPreviewItems = collection,
                        cacheTime = cache
                    )
                }
            }
                ?: throw IllegalStateException("layoutPageLink fragment missing")

        } ?: throw IllegalStateException("no page found")
    }

}
