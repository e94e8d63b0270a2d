/*
 * Pairs a list of playback targets with the position of a drop.
 */
package playqueue.ops

import app.playback.titles.PlaybackTarget

data class QueueDropEvent(
    val queueList: List<PlaybackTarget>,
    val dropPosition: Int
)
