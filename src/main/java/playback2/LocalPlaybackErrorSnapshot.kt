package playback2

import mediasource.MediaSourceHolder
import playbackrequest.TrackForPlaybackRequest
import androidx.media3.common.PlaybackException

/**
 * A snapshot object containing details about a local playback error.
 */
data class LocalPlaybackErrorSnapshot(
    val error: PlaybackException,
    val mediaSource: MediaSourceHolder?,
    val trackForPlaybackRequest: TrackForPlaybackRequest?,
    val currentPlayerProgress: Int = 0,
    val allowForwardSkipping: Boolean = true,
)
