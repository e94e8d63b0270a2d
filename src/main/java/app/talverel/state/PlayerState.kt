package app.talverel.state

/**
 * A request that the maxi player's controls send to playback.
 */
sealed class PlayerState {
    object TogglePlayback : PlayerState()
}
