/*
 * A request for a layout page item's playable content, carrying the already loaded tracks and the
 * resume cursor, both nullable.
 */
package music.layout_page_item

import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview

data class GetLayoutPageItemPlayableRequest(
    val layoutPageItemLink: ContentLink.LayoutPageItem,
    val loadedTracks: List<ContentPreview.Track>?,
    val endCursor: String?,
)
