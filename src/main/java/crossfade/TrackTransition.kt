package crossfade

/**
 * A switch to the next track, with the time that the current one still plays.
 */
data class TrackTransition(val toTrack: preloading.NextTrack.TrackEntry, val millisLeft: Int)
