package player.events

/**
 * Represents whether a session is active or not.
 */
sealed class SessionState {

  /**
   * Indicates that the session is inactive.
   */
  object InactiveState : SessionState()

  /**
   * Indicates that the session is active.
   */
  object ActiveState : SessionState()
}
