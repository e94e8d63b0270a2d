package app.seek

/**
 * Told of a user's drag on a seek bar: onSeekStart for each position while the drag lasts (with
 * the position it started from), onSeekEnd once with the position where it ended.
 */
interface SeekListener {
    fun onSeekStart(value: Int, source: Int)
    fun onSeekEnd(value: Int)
}
