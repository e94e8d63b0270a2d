/*
 * Singleton no-argument function that does nothing and returns Unit.
 */
package ui.offlinebanner

object EmptyResultProvider : () -> Unit {
    override fun invoke() = Unit
}
