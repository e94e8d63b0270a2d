package app.collections

/** Adds each of [elements] to [collection]; true when it changed. */
object MutableCollections {
    @JvmStatic
    fun <T> addAll(elements: Iterable<T>, collection: MutableCollection<in T>): Boolean = collection.addAll(elements)
}
