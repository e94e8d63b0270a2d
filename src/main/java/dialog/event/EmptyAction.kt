/*
 * A reusable () -> Unit action whose invocation does nothing.
 */
package dialog.event

object EmptyAction: () -> Unit {
    override fun invoke() {}
}
