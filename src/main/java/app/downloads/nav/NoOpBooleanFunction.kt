/*
 * Accepts any value and does nothing; onCleared wraps its single instance for removeObserver.
 */
package app.downloads.nav

class NoOpBooleanFunction private constructor() : (Any?) -> Unit {
    override fun invoke(boolean: Any?) {}

    companion object {
        val instance: NoOpBooleanFunction = NoOpBooleanFunction()
    }
}
