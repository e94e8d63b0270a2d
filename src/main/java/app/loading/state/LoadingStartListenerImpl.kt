/*
 * Signals the start of loading by emitting true into the visibility subject.
 */
package app.loading.state

internal class LoadingStartListenerImpl(
    private val subject: LoadingVisibilitySubject
) : LoadingStartListener {

    override fun run() {
        subject.emit(true)
    }
}
