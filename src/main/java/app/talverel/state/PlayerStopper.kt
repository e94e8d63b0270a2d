package app.talverel.state

/**
 * Stops playback from the maxi player.
 */
interface PlayerStopper {
    fun stop(unit: Unit)
}
