/*
 * Singleton (Unit) -> Unit function with an empty body, so calling it has no effect.
 */
package showall

object DiscardResult : (Unit) -> Unit {
    override fun invoke(p1: Unit) {

    }
}
