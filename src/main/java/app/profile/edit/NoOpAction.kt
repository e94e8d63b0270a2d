/*
 * Shared no-argument callback that does nothing, for places that need an action.
 */
package app.profile.edit

object NoOpAction : () -> Unit {
  override operator fun invoke() {

  }
}
