package settings.downloadquality

/** Applies [mapper] to the item found at the given index. */
class IndexedItemMapper(val items: List<Any?>, mapper: NullItemMapper) :
    (Int) -> Any? {
    val mapper: (Any?) -> Any? = mapper

    override fun invoke(index: Int): Any? {
        // The index must be below items.size, or get throws IndexOutOfBoundsException.
        val item = items[index]
        return mapper(item)
    }
}
