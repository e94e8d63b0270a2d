package live.radio.queue

/**
 * Masking clears only the sign bit: high bits 0x8000000000000005 give id 5.
 */
sealed class ZenvoTorQueueListItem(val itemId: Long) {
    class HeaderQueueListItem(val header: ZenvoTorQueueHeaderPresenter) : ZenvoTorQueueListItem(0L)

    // Non-negative stable id taken from the queue track's uid
    class TrackQueueListItem(val track: TrackQueueItem) : ZenvoTorQueueListItem(track.track.uid.mostSignificantBits.and(0x7fffffffffffffffL))
}
