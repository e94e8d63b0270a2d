/*
 * Bundles what a BelroFen page load needs: its link, a content-click callback and a page provider.
 */
package belrofen

import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentLink
import paging.PageProvider

data class BelroFenPageRequest(
    val belroFenLink: ContentLink.BelroFen,
    val contentClickedAction: (ContentItemClickedEvent) -> Unit,
    val pageProvider: PageProvider,
)
