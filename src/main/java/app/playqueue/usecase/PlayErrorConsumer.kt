/*
 * Called through doOnError when a content load fails: logs the error wrapped in an
 * IllegalStateException and shows the PlaybackFailed dialog through messageDisplay.
 */
package app.playqueue.usecase

import app.logging.ErrorLogger
import dialog.event.DialogEventType
import io.reactivex.rxjava3.functions.Consumer

class PlayErrorConsumer(val useCase: PlayContentUseCaseImpl) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        ErrorLogger.logError(IllegalStateException("Failed getContentPlayableUseCase: $error"))
        useCase.messageDisplay.show(DialogEventType.PlaybackFailed)
    }
}
