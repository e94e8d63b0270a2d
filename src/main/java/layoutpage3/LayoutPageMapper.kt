/*
 * Converts a LayoutPageQuery response into a LayoutPagePage made of a page preview, groups of
 * displayable items and a cache expiry time. The page link is rebuilt from the response fragment's
 * id and title, but it keeps the requested link's root parent type and parent link. Each group's
 * section items are kept only if they have a supported display type and content that
 * fromLayoutItem can map, and the kept items are wrapped in a PageGroup.
 */
package layoutpage3

import app.graphql.cacheTimeMillis
import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.LayoutPageQuery
import app.layout.mapping.fromLayoutItem
import app.layout.request.LayoutPagePage
import app.pagegroups.PageGroup
import io.reactivex.rxjava3.functions.Function
import content.ContentType as ItemContentType
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.input.models.DisplayType

class LayoutPageMapper(
    private val page: ContentLink.LayoutPage,
) : Function<QueryResponse<*>, LayoutPagePage> {

    override fun apply(response: QueryResponse<*>): LayoutPagePage {
        response.checkErrors()

        val layoutPage = (response.data as LayoutPageQuery.LayoutPageData?)?.layout ?: error("page missing")

        // cache expiration time
        val cache = response.cacheTimeMillis()

        val fragment = layoutPage.layoutPageFragment

        // A null group list fails the whole mapping, while an empty list yields a page with no
        // groups.
        val groups = fragment.groups.items ?: error(" PageGroups missing")
        val items = groups.map {
            it.items
        }

        val linkType = page.rootParentType
        val parentLink = page.parentLink

        val linkFragment = fragment.layoutLinkFragment

        val pageLink = ContentLink.LayoutPage(
            id = linkFragment.id,
            title = linkFragment.title,
            rootParentType = linkType,
            parentLink = parentLink
        )

        val content = ContentPreview.LayoutPage(pageLink)


        // A group whose section connection has null items is dropped by mapNotNull, but a group
        // whose items are all filtered out still becomes an empty PageGroup.
        val items1 = items.mapNotNull { group ->
            val parent = content.contentLink
            val previews = group.layoutItemSectionConnectionFragment.items?.map { it.layoutItemSectionFragment }
            previews?.mapNotNull { item ->
                val layoutPageId = parent.id
                // Any display type other than these six maps to null, and that drops the item.
                val type = when (item.displayType) {
                    DisplayType.Marquee -> app.display.DisplayType.Marquee
                    DisplayType.LargeMarquee -> app.display.DisplayType.LargeMarquee
                    DisplayType.List -> app.display.DisplayType.List
                    DisplayType.Single -> app.display.DisplayType.Single
                    DisplayType.LargeSingle -> app.display.DisplayType.LargeSingle
                    DisplayType.PromoSingle -> app.display.DisplayType.PromoSingle
                    else -> null
                }
                type?.let {
                    val itemLink = it
                    val content = fromLayoutItem(item.content)

                    // promo singles are only kept for banner content
                    when {
                        // For example, a PromoSingle whose content maps to anything but Banner,
                        // including null, is dropped, while a Banner PromoSingle or a Marquee with
                        // mappable content is kept.
                        content != ItemContentType.Banner && itemLink == app.display.DisplayType.PromoSingle -> null
                        else -> fromLayoutItem(item.content)?.let {
                            val itemInfo = item.layoutItemLinkFragment
                            // The layoutPageId and parentLink of each item come from the rebuilt
                            // page link, not from the requested link.
                            val page = ContentLink.LayoutPageItem(
                                id = itemInfo.id,
                                title = itemInfo.title,
                                layoutPageId = layoutPageId,
                                rootParentType = linkType,
                                parentLink = parent
                            )
                            val contentLink = ContentPreview.LayoutPageItem(
                                contentLink = page,
                                content = it,
                                displayType = itemLink
                            )
                            contentLink
                        }
                    }

                }
            }?.let { PageGroup(it) }
        }

        val pageResponse = LayoutPagePage(
            preview = content,
            items = items1,
            cacheExpirationTime = cache
        )

        return pageResponse
    }
}
