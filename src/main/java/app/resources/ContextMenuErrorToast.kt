package app.resources

import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import logging.logError

/**
 * The context menu's error display: loading an item's content to queue it failed, so the failure is
 * logged and the not-added-to-queue toast shows.
 */
class ContextMenuErrorToast(private val toaster: DialogEventTypeSubject) : CalveZaResourceProvider {
    override fun onError(error: Throwable) {
        logError(error)
        toaster.show(DialogEventType.NotAddedToQueue)
    }
}
