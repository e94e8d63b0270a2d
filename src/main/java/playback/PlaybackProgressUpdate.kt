/*
 * Immutable value pairing a queue track and its playback URL with a millisecond update.
 */
package playback

import music.queue_api.playqueue.domain.model.QueueTrack

data class PlaybackProgressUpdate(
    val queueTrack: QueueTrack,
    val playbackUrl: String,
    val millisUpdate: Long
)
