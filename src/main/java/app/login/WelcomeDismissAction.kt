/*
 * No-op callback passed as the welcome dialog's final DialogEvent argument.
 */
package app.login

object WelcomeDismissAction : () -> Unit {
    override fun invoke() = Unit
}
