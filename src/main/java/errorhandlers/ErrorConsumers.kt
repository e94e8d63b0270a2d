package errorhandlers

import io.reactivex.rxjava3.functions.Consumer
import logging.ErrorLogger

/**
 * Error handlers for subscriptions whose failures are only logged.
 */
object ErrorConsumers {
    @JvmField
    val ON_ERROR = Consumer<Throwable> { ErrorLogger.logError(it) }
}
