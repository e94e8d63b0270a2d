package app.player.session

/** The preloading code's name for the listener of a player device. */
typealias PlayerListener = androidx.media3.common.Player.Listener
