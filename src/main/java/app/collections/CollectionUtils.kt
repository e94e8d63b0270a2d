package app.collections

/** The collection helpers that Kotlin and Java callers share. */
object CollectionUtils {
    @JvmStatic fun <T> firstOrNull(items: Iterable<T>): T? = items.firstOrNull()
    @JvmStatic fun <T> listOfSingle(item: T): List<T> = listOf(item)
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
    @JvmStatic fun <T> toMutableSet(items: Iterable<T>): MutableSet<T> = items.toMutableSet()
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    @JvmStatic fun <T> sortedCopy(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
    /** One of the items, chosen at random; the list must not be empty. */
    @JvmStatic fun <T> pickOne(items: Collection<T>): T = items.random()
    /** The items of [first] followed by those of [second], in a new list. */
    @JvmStatic fun <T> plus(first: Collection<T>, second: Iterable<T>): List<T> = first + second
}
