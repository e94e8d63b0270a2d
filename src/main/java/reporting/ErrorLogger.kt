package reporting

/** The app's error log, logging.ErrorLogger, under the name that these callers use. */
typealias ErrorLogger = logging.ErrorLogger

/** The same error log, under the name that the play token claimer takes it by. */
typealias ErrorReporter = logging.ErrorLogger

/** The same error log, under the name that the preloading reports its failures to. */
typealias ErrorReporting = logging.ErrorLogger

fun report(throwable: Throwable) = logging.ErrorLogger.report(throwable)
