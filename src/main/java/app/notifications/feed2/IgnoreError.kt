/*
 * A shared error callback that does nothing with the Throwable it receives.
 */
package app.notifications.feed2

object IgnoreError: (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {

    }
}
