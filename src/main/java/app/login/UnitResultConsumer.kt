/*
 * No-op success handler, so the login stream's Unit values are simply dropped.
 */
package app.login

object UnitResultConsumer : (Unit) -> Unit {
    override fun invoke(t: Unit) = Unit
}
