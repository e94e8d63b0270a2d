package mediaaction

/** The app's other name for playback's end reason. */
typealias PlaybackEndReason = playback.report2.EndReason
