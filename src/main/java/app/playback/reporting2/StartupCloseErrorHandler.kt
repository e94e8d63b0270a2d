/*
 * Error callback for the startup toggle: it wraps the Throwable as the cause of a labeled
 * Exception and logs it.
 */
package app.playback.reporting2

import logging.ErrorLogger

object StartupCloseErrorHandler: (Throwable) ->Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logException(Exception("Business Critical Error: Playback reports cannot be closed at startup", error))
    }
}
