/*
 * Discards every Unit, so subscribing only runs the combiner's side effects.
 */
package app.session

internal object NoOpConsumer : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {}
}
