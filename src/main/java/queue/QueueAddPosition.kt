package queue

/**
 * Where a play request starts in the content it adds: at a track of it, from its start, or shuffled.
 */
sealed class QueueAddPosition {
    /** Plays the content from the track at [index]. */
    data class Index(val index: Int) : QueueAddPosition()

    /** Plays the content from its start. */
    object Default : QueueAddPosition()

    /** Plays the content shuffled. */
    object Shuffle : QueueAddPosition()
}
