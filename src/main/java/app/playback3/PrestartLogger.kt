/*
 * Logs a fixed next-track prestart message for each boolean, whatever its value.
 */
package app.playback3

import logging.ErrorLogger

object PrestartLogger : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        ErrorLogger.log("Next track prestarted triggered")
    }
}
