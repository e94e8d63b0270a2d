/*
 * Bundles a chart link, a page provider and the callbacks for the context menu, content clicks,
 * shuffle and play.
 */
package app.chartpage

import music.page_ui.content_click.bus.ContentItemClickedEvent as ClickedContent
import music.content_api.contentItem.ContentLink
import paging.PageProvider

data class ChartPageRequest(
    val chartLink: ContentLink.Chart,
    val pageProvider: PageProvider,
    val contextMenuClickAction: () -> Unit,
    val contentClicked: (ClickedContent) -> Unit,
    val shuffleAction: () -> Unit,
    val playAction: () -> Unit
)
