package app.collections

object ListUtils {
    /** The capacity for a list made from the given items: their count when known, else 10. */
    @JvmStatic
    fun collectionSizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
