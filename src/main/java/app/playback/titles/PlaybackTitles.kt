/*
 * Declares title lookups for a whole session or a single content link.
 */
package app.playback.titles

import app.session.model.Session
import music.content_api.contentItem.ContentLink

interface PlaybackTitles {
    fun titleFor(session: Session): String
    fun contentLinkTitle(contentLink: ContentLink): String
}
