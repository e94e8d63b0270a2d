/*
 * Wraps any Throwable in an Exception with a fixed message and logs it through ErrorLogger.
 */
package app.analytics3

import logging.ErrorLogger

object RenvaNorErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logError(Exception("Error: Analytics Playback reports cannot be made", error))
    }
}
