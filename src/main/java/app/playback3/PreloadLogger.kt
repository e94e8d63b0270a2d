/*
 * Writes the content link title of each track it receives to the error logger, under a
 * preloaded-player message.
 */
package app.playback3

import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview

object PreloadLogger : (ContentPreview.Track) -> Unit {
    override fun invoke(it: ContentPreview.Track) {
        ErrorLogger.log("Preloaded player made for: " + it.contentLink.title)
    }
}
