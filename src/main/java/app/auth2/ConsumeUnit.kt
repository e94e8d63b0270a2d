/*
 * Subscriber callback that accepts each emitted Unit and does nothing.
 */
package app.auth2

object ConsumeUnit : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
    }
}
