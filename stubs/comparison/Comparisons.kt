// Stands in for the Kotlin standard library's comparisons under the name that a shrinker gave
// them; hands on to kotlin.comparisons.
package comparison

object Comparisons {
    @JvmStatic
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
