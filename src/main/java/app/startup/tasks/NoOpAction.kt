/*
 * Empty action used as the OK button handler in the go-online dialog.
 */
package app.startup.tasks

object NoOpAction : () -> Unit {
  override fun invoke() {
  }
}
