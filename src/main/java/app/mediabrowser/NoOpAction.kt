/*
 * Does nothing; StopServiceAction passes it as the switch use case's completion callback.
 */
package app.mediabrowser

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
