package crossfade

/** The crossfade code's name for [preloading.NextTrack]. */
typealias NextTrack = preloading.NextTrack

/** The crossfade code's name for [preloading.ParamEvent]. */
typealias ParamEvent = preloading.ParamEvent
