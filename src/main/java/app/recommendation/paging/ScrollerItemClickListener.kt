/*
 * Forwards each content item click event to the request's scrollerClickedAction; LayoutPageMapper
 * passes it to statistics pager rows.
 */
package app.recommendation.paging

import app.layoutpage.model.LayoutPageRequest
import music.page_ui.content_click.bus.ContentItemClickedEvent

class ScrollerItemClickListener(
    private val request: LayoutPageRequest
) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(p1: ContentItemClickedEvent) {
        request.scrollerClickedAction(p1)
    }
}
