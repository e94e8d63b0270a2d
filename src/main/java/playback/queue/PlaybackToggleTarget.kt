package playback.queue

/**
 * The play button's command, as the maxi player's toggle (app/di13's AccountFactory) hands it on: the program's [PlayTarget].
 */
typealias PlaybackToggleTarget = PlayTarget
