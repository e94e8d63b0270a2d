package playback.queue

/**
 * Seeks the current track to a position in milliseconds.
 */
interface TrackSelectionTarget {
    fun run(value: Long)
}
