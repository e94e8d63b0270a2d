/*
 * Action that does nothing; DeleteDownloadsOnSwitch uses it for Cancel, so cancelling runs no
 * switch.
 */
package app.settings4

object NoOpHandler : () -> Unit {
    override fun invoke() {}
}
