/*
 * Single-method contract that hands one item of type T to an implementer.
 */
package app.core.function

interface Consumer<T> {
    fun accept(item: T)
}
