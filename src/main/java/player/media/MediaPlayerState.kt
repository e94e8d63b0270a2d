package player.media

import music.content_api.contentItem.ContentPreview

/**
 * What the media player reports on each change: the step it is at, whether it is to play once
 * playable (isActive), the track it holds and the error that stopped it, if any.
 */
data class MediaPlayerState(
    val state: PlaybackState,
    val isActive: Boolean,
    val currentTrack: ContentPreview.Track?,
    val error: PlaybackError?,
)
