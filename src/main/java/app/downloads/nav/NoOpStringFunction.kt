/*
 * Ignores its argument; onCleared wraps its single instance when removing the search observer.
 */
package app.downloads.nav

class NoOpStringFunction private constructor() : (Any?) -> Unit {
    override fun invoke(string: Any?) {}

    companion object {
        val instance: NoOpStringFunction = NoOpStringFunction()
    }
}
