package player.events

/**
 * Resolves player event keys to readable names.
 */
interface EventNameResolver {

  /**
   * Maps an event key into a display-able name.
   */
  operator fun invoke(eventKey: Int): String
}
