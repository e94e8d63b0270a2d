/*
 * A click callback that forwards each content item click event unchanged to the request's
 * scrollerClickedAction; LayoutPageMapper uses it for non-statistics rows.
 */
package app.recommendation.paging

import app.layoutpage.model.LayoutPageRequest
import music.page_ui.content_click.bus.ContentItemClickedEvent

class ScrollerItemClickHandler(
    private val request: LayoutPageRequest
) : (ContentItemClickedEvent) -> Unit {
    override fun invoke(dto: ContentItemClickedEvent) {
        request.scrollerClickedAction(dto)
    }
}
