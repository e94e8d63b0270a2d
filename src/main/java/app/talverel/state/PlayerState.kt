package app.talverel.state

/**
 * A request to the maxi player: the mini player's tap opens it (the launcher's TalveRelLauncher), its
 * close closes it (its TalveRelBottomSheet).
 */
sealed class PlayerState {
    object TogglePlayback : PlayerState()
    object OpenPlayer : PlayerState()
}
