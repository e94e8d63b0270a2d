/*
 * Logs a failed recovery from a preload error as an IllegalStateException naming the original
 * playback error and the failure's class.
 */
package preload

import logging.ErrorLogger
import androidx.media3.common.PlaybackException

internal class PreloadFailureLogger(private val error: PlaybackException) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ErrorLogger.logError(IllegalStateException("Preloading Failed: $error | ${it::class.java.name}"))
    }
}
