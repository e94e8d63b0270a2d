/*
 * Logs errors from PlaybackService's sleep timer stream via ErrorLogger.logError.
 */
package app.mediabrowser

import logging.ErrorLogger

internal object ErrorLogAction3 : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ErrorLogger.logError(throwable)
    }
}
