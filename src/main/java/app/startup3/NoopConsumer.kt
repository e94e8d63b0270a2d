/*
 * Ignores every Unit item, for subscriptions kept only for their errors.
 */
package app.startup3

object NoopConsumer : (Unit) -> Unit {
    override fun invoke(it: Unit) {
    }
}
