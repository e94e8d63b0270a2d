package playback2

import g4.w_2
import mediasource.MediaSourceHolder
import playbackrequest.TrackForPlaybackRequest

/**
 * A snapshot object containing details about a local playback error.
 */
data class LocalPlaybackErrorSnapshot(
    val error: w_2,
    val mediaSource: MediaSourceHolder?,
    val trackForPlaybackRequest: TrackForPlaybackRequest?,
    val currentPlayerProgress: Int = 0,
    val allowForwardSkipping: Boolean = true,
)
