/*
 * Does nothing; PlaybackService only uses it as the value its delayed Single emits.
 */
package app.mediabrowser

internal object NoOpAction2 : Function0<Unit> {
    override fun invoke() {
    }
}
