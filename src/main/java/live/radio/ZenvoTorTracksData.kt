/*
 * Groups a ZenvoTor session with the optional now-playing track and the recently played tracks.
 */
package live.radio

import app.session.model.Session
import music.content_api.contentItem.ContentPreview

data class ZenvoTorTracksData(
    val playbackSession: Session.ZenvoTorSession,
    val nowPlayingTrack: ContentPreview.Track?,
    val recentlyPlayedTracks: List<ContentPreview.Track>,
)
