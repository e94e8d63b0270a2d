package state

/**
 * The fade state of the player: fading in over a duration in milliseconds, or idle.
 */
sealed class ProgressState {
    data class Progressing(val durationMs: Int) : ProgressState()

    object Idle : ProgressState()
}
