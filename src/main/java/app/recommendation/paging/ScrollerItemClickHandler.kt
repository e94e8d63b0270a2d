package app.recommendation.paging

import app.layoutpage.model.LayoutPageRequest
import wi0.ContentItemClickedEvent

class ScrollerItemClickHandler(
    private val request: LayoutPageRequest
) : (ContentItemClickedEvent) -> Unit {
    /**
     * Forwards every scroller item click to the request's click bus.
     */
    override fun invoke(dto: ContentItemClickedEvent) {
        request.clickBus.post(dto)
    }
}
