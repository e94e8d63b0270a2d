/*
 * Identifies a layout page item by its id, page id and root parent type.
 */
package music.layout_page_item

import music.content_api.contentItem.RootParentType

data class LayoutPageItemPageRequest(
    val layoutPageItemId: String,
    val layoutPageId: String,
    val rootParentType: RootParentType,
)
