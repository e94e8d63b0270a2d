package app.collections

/** The list helpers that their callers use under this short name. */
object t_2 {
    /** The items, lazily, so that a chain on them stops at its first match. */
    @JvmStatic
    fun <T> E0(items: Iterable<T>): Sequence<T> = items.asSequence()

    /** The first [count] items (all of them when there are fewer). */
    @JvmStatic
    fun <T> G0(items: Iterable<T>, count: Int): List<T> = items.take(count)
}
