// Stands in for Guava's ImmutableList under the names that a shrinker gave it (h0_2, with C: size;
// t_2.F: a list of one item), as Media3's callers use it.
package be

class h0_2<E>(private val items: List<E>) : AbstractList<E>() {
    val C: Int get() = items.size

    override val size: Int get() = items.size

    override fun get(index: Int): E = items[index]
}

object t_2 {
    @JvmStatic
    fun <E> F(item: E): h0_2<E> = h0_2(listOf(item))
}
