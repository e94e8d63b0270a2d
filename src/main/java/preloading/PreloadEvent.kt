package preloading

/** Preloading's name for the switch to the next track. */
typealias PreloadEvent = crossfade.TrackTransition
