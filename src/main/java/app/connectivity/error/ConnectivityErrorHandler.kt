package app.connectivity.error

import logging.ErrorLogger

/** Logs a failed internet check, which then counts as no connection. */
class ConnectivityErrorHandler {
    fun handleError(exception: Exception, message: String) = ErrorLogger.log(Exception(message, exception))
}
