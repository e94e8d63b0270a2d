/*
 * Read-only List view over an enum's entries array, where each constant's ordinal is also its
 * index. Because of this, lookups by element read a single slot instead of scanning the array.
 */
package enums

import java.io.Serializable

@PublishedApi
internal class EnumEntriesList<T : Enum<T>>(private val entries: Array<T>) : AbstractList<T>(), EnumEntryView, Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: T): Boolean {
        // Check by identity
        val ordinal = element.ordinal
        // The bounds check covers an element whose ordinal falls outside this array, such as a
        // constant from a larger enum; the identity test then also rejects a constant of another
        // enum type with the same ordinal.
        val target = if (ordinal < 0 || ordinal > entries.lastIndex) null else entries[ordinal]
        return target === element
    }

    override fun get(index: Int): T {
        val length = entries.size
        // 0.until(length) covers 0 to length-1, so with 3 entries an index of 3 or -1 throws.
        if (index !in 0.until(length)) throw IndexOutOfBoundsException("index: $index, size: $length")
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        // Check by identity
        val ordinal = element.ordinal
        val target = if (ordinal < 0 || ordinal > entries.lastIndex) null else entries[ordinal]
        return if (target === element) ordinal else -1
    }

    /**
     * Each constant appears exactly once, so its first and last index are the same.
     */
    override fun lastIndexOf(element: T): Int = indexOf(element)

}
