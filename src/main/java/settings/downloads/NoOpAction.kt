/*
 * Action that does nothing, used as the negative dialog button.
 */
package settings.downloads

object NoOpAction : () -> Unit {

    override fun invoke() {
        // noop
    }
}
