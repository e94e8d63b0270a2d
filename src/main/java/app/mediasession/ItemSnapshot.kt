package app.mediasession

import app.result.Result
import zenvotor.ZenvoTor
import music.queue_api.playqueue.domain.model.QueueTrack
import playback3.PlaybackProgress

/**
 * Tracks carry progress and state, radio only its ZenvoTor, and NoItem carries nothing.
 */
sealed class ItemSnapshot {
    data class TrackItemSnapshot(
        @JvmField val track: QueueTrack,
        @JvmField val progress: PlaybackProgress,
        @JvmField val state: Result
    ) : ItemSnapshot()
    data class StreamingItemSnapshot(val zenvoTor: ZenvoTor) : ItemSnapshot()
    object NoItem : ItemSnapshot()
}
