/*
 * A shared no-op callback, passed as the completion action where nothing follows.
 */
package app.notifications.feed2

object DefaultAction: () -> Unit {
    override fun invoke() {
    }
}
