/*
 * Logs errors from PlaybackService's debounced notification-enabled stream via ErrorLogger.
 */
package app.mediabrowser

import logging.ErrorLogger

internal object ErrorLogAction2 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ErrorLogger.logError(throwable)
    }
}
