/*
 * A layout page item's link paired with its loaded page of content previews and its cache time.
 */
package music.layout_page_item

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

data class LayoutPageItemPage(
    val layoutPageItemLink: ContentLink.LayoutPageItem,
    val contentPreviewItems: ContentCollectionPage,
    val cacheTime: Double,
)
