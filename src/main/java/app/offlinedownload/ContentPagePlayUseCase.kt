package app.offlinedownload

import app.core.function.CompletableMapper
import app.core.function.Consumer
import app.resources.StringResolver
import dialog.event.DialogEvent

/**
 * Starts playback of a content page and completes once play has been called.
 */
interface ContentPagePlayUseCase: CompletableMapper<ContentPagePlayRequest> {
    /** Shows the dialog that asks to confirm adding the page to, or deleting it from, downloads. */
    val showDialog: Consumer<DialogEvent>

    val resources: StringResolver
}
