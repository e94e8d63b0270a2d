/*
 * Reports a failed page load to ErrorLogger as an IllegalStateException quoting the error.
 */
package callalor

import reporting.ErrorLogger

object PageLoadErrorHandler : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        val exception = IllegalStateException("failed to load page. $error")
        ErrorLogger.report(exception)
    }
}
