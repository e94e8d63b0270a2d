/*
 * Logs errors from the stop-time switch use case via ErrorLogger.logError.
 */
package app.mediabrowser

import logging.ErrorLogger

internal object ErrorLogAction : Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        ErrorLogger.logError(throwable)
    }
}
