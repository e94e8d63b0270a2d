/*
 * A shared action that does nothing, used for rows that ignore taps.
 */
package settings.about

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
