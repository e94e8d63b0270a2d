package media

/** Compares two values that may be null (null first), as the download queue's comparators order by. */
object CompareUtils {
    fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int = kotlin.comparisons.compareValues(a, b)
}
