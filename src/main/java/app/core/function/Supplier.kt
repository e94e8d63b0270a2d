/*
 * Returns a value of type T on request; nullability follows the chosen T.
 */
package app.core.function

interface Supplier<T> {
    fun get(): T
}
