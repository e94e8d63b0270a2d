/*
 * Error handler for the login stream that wraps the failure's text in an IllegalStateException and
 * reports it to ErrorLogger.
 */
package app.login

import app.logging.ErrorLogger

object OAuthFailureReporter : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        ErrorLogger.report(IllegalStateException("ShowLoginOAuthUseCase failed: $t"))
    }
}
