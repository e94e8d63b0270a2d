/*
 * Queue state: Idle, which carries no data, or QueueMovedToIndex, which carries the index the
 * queue moved to and compares equal by that index.
 */
package music.queue.model

sealed class QueueEvent {

    object Idle : QueueEvent()

    data class QueueMovedToIndex(val index: Int) : QueueEvent()
}
