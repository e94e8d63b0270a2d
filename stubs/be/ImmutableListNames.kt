// Stands in for Guava's ImmutableList under the names that a shrinker gave it (h0_2, with C: size;
// t_2.F: a list of one item), as Media3's callers use it: untyped, its items read and cast.
package be

class h0_2(private val items: List<Any?>) : AbstractList<Any?>() {
    val C: Int get() = items.size

    override val size: Int get() = items.size

    override fun get(index: Int): Any? = items[index]
}

object t_2 {
    @JvmStatic
    fun F(item: Any?): h0_2 = h0_2(listOf(item))
}
