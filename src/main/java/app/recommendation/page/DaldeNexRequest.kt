/*
 * Carries what one recommendation page load needs: the link to fetch, the page provider holding
 * paging state, and the UI callbacks that the built rows forward to.
 */
package app.recommendation.page

import music.page_ui.content_click.bus.ContentItemClickedEvent
import paging.PageProvider
import music.content_api.contentItem.ContentLink

data class DaldeNexRequest(
    val recommendationLink: ContentLink.Recommendation,
    val pageProvider: PageProvider,
    val contextMenuClickAction: Function0<Unit>,
    val playAction: Function0<Unit>,
    val shuffleAction: Function0<Unit>,
    val ContentItemClickAction: Function1<ContentItemClickedEvent, Unit>
)
