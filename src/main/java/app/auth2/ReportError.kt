/*
 * Error callback that passes each throwable to the error logger unchanged.
 */
package app.auth2

import logging.ErrorLogger

object ReportError : Function1<Throwable, Unit> {
    override fun invoke(p1: Throwable) {
        ErrorLogger.logError(p1)
    }
}
