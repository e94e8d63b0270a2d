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
) {
    /** The player holds nothing to play: idle, or stopped at a track's end. */
    val isStopped: Boolean get() = state == PlaybackState.IDLE || state == PlaybackState.STOPPED

    /** The error that stopped the player, if any. */
    val errorCode: Throwable? get() = error?.throwable

    /** A track that the player loads while it is to play is a new track's play. */
    val lastAction: playerstate.PlayerAction?
        get() = if (isActive && state == PlaybackState.PREPARING) playerstate.PlayerAction.PLAY_NEW_TRACK else null

    /** The play request has completed: the track plays. */
    val isCompleted: Boolean get() = state == PlaybackState.ONGOING
}
