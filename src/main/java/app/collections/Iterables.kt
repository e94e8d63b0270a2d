package app.collections

/** Sizes for lists built from an iterable: its size when it is a collection, else ten. */
object Iterables {
    @JvmStatic
    fun collectionSizeOrDefault(iterable: Iterable<*>): Int = if (iterable is Collection<*>) iterable.size else 10
}
