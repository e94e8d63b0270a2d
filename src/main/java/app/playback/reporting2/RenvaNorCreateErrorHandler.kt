/*
 * Error callback that wraps any Throwable, as the cause, in a new labeled Exception and passes it
 * to ErrorLogger.
 */
package app.playback.reporting2

import logging.ErrorLogger

object RenvaNorCreateErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logException(Exception("Business Critical Error: Playback reports cannot be made", error))
    }
}
