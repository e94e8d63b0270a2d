package crossfade

/** The crossfade code's name for the player device that plays a track. */
typealias CrossfadePlayer = androidx.media3.exoplayer.ExoPlayer
