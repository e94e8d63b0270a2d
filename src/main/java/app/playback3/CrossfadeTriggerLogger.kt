/*
 * Logs a fixed crossfade-triggered message for every boolean it receives, whatever its value.
 */
package app.playback3

import logging.ErrorLogger

object CrossfadeTriggerLogger : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        ErrorLogger.log("crossfading triggered")
    }
}
