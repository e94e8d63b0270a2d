package app.logging

import logging.ErrorLogger

/** Reports this error as non-fatal: it is logged and the caller goes on. */
fun Throwable.reportNonFatal() = ErrorLogger.reportNonFatal(this)
