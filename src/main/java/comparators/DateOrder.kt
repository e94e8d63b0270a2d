package comparators

/** Orders the ISO dates that the stores keep (a missing date comes first). */
object DateOrder {
    fun compareDates(first: String?, second: String?): Int = compareValues(first, second)
}
