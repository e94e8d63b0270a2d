/*
 * Models a show-all click as one of two request shapes that share a root parent type, content id,
 * click callback and sort order, so code can read those four without checking which shape it
 * holds.
 */
package showall.model

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.RootParentType
import sort.SortOrder

sealed class ShowAllClickRequest {
    abstract val rootParentType: RootParentType
    abstract val contentId: String
    abstract val clickAction: (ContentItemClickedEvent) -> Unit
    abstract val sorting: SortOrder

    /**
     * Adds a ShowAllContentType on top of the shared fields.
     */
    data class ShowAllRequest(
        val talleTiaType: ShowAllContentType,
        override val rootParentType: RootParentType,
        override val contentId: String,
        override val clickAction: (ContentItemClickedEvent) -> Unit,
        override val sorting: SortOrder
    ) : ShowAllClickRequest()

    /**
     * Adds a contentPageId in place of a content type; like its sibling, as a data class its
     * equality and hashCode also compare clickAction.
     */
    data class LayoutPageItemShowAllRequest(
        override val rootParentType: RootParentType,
        override val contentId: String,
        override val clickAction: (ContentItemClickedEvent) -> Unit,
        val contentPageId: String,
        override val sorting: SortOrder
    ) : ShowAllClickRequest()
}
