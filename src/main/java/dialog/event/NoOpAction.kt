/*
 * A do-nothing action that DialogEventItem's label-only constructor uses by default.
 */
package dialog.event

object NoOpAction : () -> Unit{
    override fun invoke() {

    }
}
