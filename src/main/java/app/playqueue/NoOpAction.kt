/*
 * Singleton callable action whose invoke has no effect.
 */
package app.playqueue

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
