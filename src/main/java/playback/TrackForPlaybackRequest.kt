package playback

import music.content_api.contentItem.ContentPreview

/**
 * Asks for a player for the track, from the given position in milliseconds; keepCurrentPlayer
 * leaves the player that plays now running (as for a crossfade).
 */
data class TrackForPlaybackRequest(
    val track: ContentPreview.Track,
    val position: Long,
    val keepCurrentPlayer: Boolean = false,
)
