package player

/** The list items' name for [playback.CurrentTrackState]. */
typealias CurrentTrackState = playback.CurrentTrackState
