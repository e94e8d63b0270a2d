package music.home_ui

import logging.ErrorLogger

/** What the home tab does with a failed front page fetch: the page keeps its state, the error is logged. */
internal object HomeError {
    fun frontpageRefreshFailed(error: Throwable) {
        ErrorLogger.logError(error)
    }
}
