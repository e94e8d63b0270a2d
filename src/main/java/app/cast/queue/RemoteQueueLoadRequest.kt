package app.cast.queue

import kb.n_2
import playback3.PlaybackProgress

/**
 * repeatMode is stored as a plain Int, not as RepeatMode.
 */
data class RemoteQueueLoadRequest(
    val mediaQueueItems: List<n_2>,
    val startIndex: Int,
    val repeatMode: Int,
    val playPosition: PlaybackProgress,
)
