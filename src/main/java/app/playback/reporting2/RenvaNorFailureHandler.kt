/*
 * Failure callback that keeps the Throwable as the cause of a labeled Exception and sends that
 * Exception to ErrorLogger.
 */
package app.playback.reporting2

import logging.ErrorLogger

object RenvaNorFailureHandler : (Throwable) ->Unit {
    override fun invoke(error: Throwable) {
        ErrorLogger.logException(Exception("Business Critical Error: Playback reports cannot be made", error))
    }
}
