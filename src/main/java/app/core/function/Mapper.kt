package app.core.function

/**
 * Declared as a fun interface so a lambda can implement it directly.
 */
fun interface Mapper<T, P> {
    fun apply(item: T): P

    /** The same mapping, as callers that index the mapper read it. */
    operator fun get(item: T): P = apply(item)
}
