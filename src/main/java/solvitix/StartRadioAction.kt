/*
 * Defers starting radio: invoking it passes the captured tracks to the request's radioPlayAction.
 */
package solvitix

import app.renbeto.model.RenbeToPageRequest
import music.content_api.contentItem.ContentPreview

class StartRadioAction(
    private val request: RenbeToPageRequest,
    private val tracks: List<ContentPreview.Track>
) : Function0<Unit> {

    override fun invoke() {
        request.radioPlayAction(tracks)
    }
}
