/*
 * Observer that turns audio sink, audio codec, load error and player release callbacks into
 * ErrorLogger messages, each prefixed with the tag passed to the constructor.
 */
package app.audio

import app.backend.Observer
import java.io.IOException
import logging.ErrorLogger
import media.LoadEventInfo
import media.MediaLoadData

class AudioErrorLogger(val tag: String) : Observer {

    /**
     * Sink and codec errors are both logged and passed to recordException, while load errors and
     * release are only logged.
     */
    override fun onAudioSinkError(eventTime: Observer.EventTime, audioSinkError: Exception) {
        ErrorLogger.log("$tag: onAudioSinkError | ${audioSinkError.message}")
        ErrorLogger.recordException(audioSinkError)

    }

    override fun onPlayerReleased(eventTime: Observer.EventTime) {
        ErrorLogger.log("$tag: onPlayerReleased")
    }

    override fun onLoadError(
        eventTime: Observer.EventTime,
        loadEventInfo: LoadEventInfo,
        mediaLoadData: MediaLoadData,
        error: IOException,
        wasCanceled: Boolean
    ) {
        // The message carries wasCanceled and the media data type, so a canceled load can be told
        // apart from a failed one in the log.
        ErrorLogger.log("$tag: onLoadError | ${error.message} | wasCanceled: $wasCanceled | mediaLoadData.dataType: ${mediaLoadData.dataType}")

    }

    override fun onAudioCodecError(eventTime: Observer.EventTime, audioCodecError: Exception) {
        ErrorLogger.log("$tag: onAudioCodecError | ${audioCodecError.message}")
        ErrorLogger.recordException(audioCodecError)

    }

}
