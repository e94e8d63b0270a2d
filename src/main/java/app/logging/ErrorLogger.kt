package app.logging

/** The app's error log, logging.ErrorLogger, under the name that these callers use. */
typealias ErrorLogger = logging.ErrorLogger

fun logError(throwable: Throwable) = logging.ErrorLogger.log(throwable)
