/*
 * Writes the content link title of each track it receives to the error logger, under a
 * crossfading-preload message.
 */
package app.playback3

import logging.ErrorLogger
import music.content_api.contentItem.ContentPreview

object CrossfadePreloadLogger :  (ContentPreview.Track) -> Unit {
    override fun invoke(it: ContentPreview.Track) {
        ErrorLogger.log("Crossfading Preloaded player made for: " + it.contentLink.title)
    }
}
