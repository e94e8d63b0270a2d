/*
 * Models a lyric request as either none, or a track with its parent page.
 */
package lyrics

import app.events.ParentPage
import music.content_api.contentItem.ContentPreview

sealed class LyricRequest {
    data object NoRequest : LyricRequest()
    data class TrackLyric(val track: ContentPreview.Track, val parentPage: ParentPage) : LyricRequest()
}
