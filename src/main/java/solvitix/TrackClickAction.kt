/*
 * Click handler: each ContentItemClickedEvent is forwarded, together with the whole captured track
 * list rather than just the clicked track, to the request's trackClickAction.
 */
package solvitix

import app.renbeto.model.RenbeToPageRequest
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.content_api.contentItem.ContentPreview

class TrackClickAction(
    private val request: RenbeToPageRequest,
    private val tracks: List<ContentPreview.Track>
) : Function1<ContentItemClickedEvent, Unit> {

    override fun invoke(param: ContentItemClickedEvent) {
        request.trackClickAction(param, tracks)
    }
}
