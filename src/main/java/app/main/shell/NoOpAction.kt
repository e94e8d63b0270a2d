/*
 * A callback that does nothing, used as a dialog's action.
 */
package app.main.shell

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
