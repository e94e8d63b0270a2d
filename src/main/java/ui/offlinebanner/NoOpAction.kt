/*
 * Stateless singleton action whose invocation does nothing, returning Unit.
 */
package ui.offlinebanner

object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
