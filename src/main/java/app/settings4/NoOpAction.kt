/*
 * Action that does nothing; ProfileSelectAction uses it as the offline error dialog's OK handler.
 */
package app.settings4

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
