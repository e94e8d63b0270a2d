package playback.queue

/**
 * Sets the repeat mode (one of PlaybackStateCompat's REPEAT_MODE values): the remote control's repeat command.
 */
interface RepeatModeTarget {
    fun run(value: Int)
}
