package playback.queue

/**
 * Rates the current track: true for thumbs up.
 */
interface TrackTarget {
    fun run(value: Boolean)
}
