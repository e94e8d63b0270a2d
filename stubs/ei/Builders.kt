// Stand-ins for the Kotlin standard library's list and set builders (internal there) under the names
// that a shrinker gave them: C (t.L) marks a builder read-only once built, B (t.H) is its size, D the
// list that a sub-list view writes through, w() (t.b()) refuses a change to a read-only builder; F
// and A are the shared empty ones.
package ei

class b_2 : ArrayList<Any?>() {
    @JvmField
    var C = false
    @JvmField
    var D: b_2? = null
    val B: Int get() = size

    fun w() = check(!C)

    companion object {
        @JvmField
        val F = b_2().apply { C = true }
    }
}

class g_2 : java.util.AbstractSet<Any?>() {
    @JvmField
    val t = MapBuilder()
    override val size: Int get() = t.size

    override fun iterator() = t.keys.iterator()

    override fun add(element: Any?) = t.put(element, true) == null

    class MapBuilder : LinkedHashMap<Any?, Boolean>() {
        @JvmField
        var L = false
        val H: Int get() = size

        fun b() = check(!L)
    }

    companion object {
        @JvmField
        val A = g_2().apply { t.L = true }
    }
}
