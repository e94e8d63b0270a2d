/*
 * Writes each received timestamp, formatted, to ErrorLogger as a playback-notification message.
 */
package app.playback3

import logging.ErrorLogger
import timing.DoubleFormatter

object PlaybackNotificationLogger : (DoubleFormatter) -> Unit {

  override fun invoke(timestamp: DoubleFormatter) {
    ErrorLogger.log("Playback Notification triggered at: ${timestamp.format()}")
  }
}
