package playerstate

/** The player state combiner's name for [playback.CurrentTrackState]. */
typealias CurrentTrackState = playback.CurrentTrackState
