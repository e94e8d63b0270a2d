package playback.queue

/**
 * Sets the repeat mode (one of PlaybackStateCompat's REPEAT_MODE values).
 */
interface SeekTarget {
    fun run(value: Int)
}
