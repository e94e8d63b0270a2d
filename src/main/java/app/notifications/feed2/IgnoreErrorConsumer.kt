/*
 * A shared error handler that accepts a Throwable and drops it without action.
 */
package app.notifications.feed2

object IgnoreErrorConsumer: (Throwable) -> Unit {
    override fun invoke(t: Throwable) {

    }
}
