/*
 * Action that does nothing, used as the dialog's cancel callback.
 */
package settings.downloadquality

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
