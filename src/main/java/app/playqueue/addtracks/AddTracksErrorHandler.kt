/*
 * Error consumer for the toast use case: it logs the throwable's text wrapped in an
 * IllegalStateException, then shows the not-added event through the use case's toaster.
 */
package app.playqueue.addtracks

import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer
import logging.logError

internal class AddTracksErrorHandler(
    private val useCase: AddTracksWithToastUseCaseImpl
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        logError(IllegalStateException("AddTracksToToQueueWithToastUseCase failed: $t"))
        useCase.toaster.show(DialogEventType.NotAddedToQueue)
    }
}
