package reporting

/** The app's error log, logging.ErrorLogger, under the name that these callers use. */
typealias ErrorLogger = logging.ErrorLogger

fun report(throwable: Throwable) = logging.ErrorLogger.report(throwable)
