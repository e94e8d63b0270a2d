/*
 * A no-op callback, used as the generic login error dialog's negative action.
 */
package app.login

object ErrorDismissAction : () -> Unit {
    override fun invoke() {}
}
