package stats

import playback.bridge.ProgressMapper
import playback3.PlaybackProgress

/**
 * Keeps the progress of the playing track: set by the player, moved by a seek, streamed to the
 * screens.
 */
interface PlaybackStatsStore : ProgressMapper {
    fun currentProgress(): PlaybackProgress

    fun setProgress(progress: PlaybackProgress)

    /** Moves the progress to the given millisecond, within the track's duration. */
    fun submitValue(progressMillis: Int)
}
