package app.format

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A moment as milliseconds since the epoch (what the stored collections and pages keep); the
 * companion formats the moments that the analytics events carry.
 */
class DoubleFormatter(val value: Double) {
    /** The moment in milliseconds, under the names that its readers use. */
    val timestamp: Double get() = value
    val millis: Double get() = value
    fun toDouble(): Double = value

    /** The moment's day of the month, month (1 to 12) and year, in this device's time zone. */
    private val calendar: Calendar get() = Calendar.getInstance().apply { timeInMillis = value.toLong() }
    val day: Int get() = calendar.get(Calendar.DAY_OF_MONTH)
    val month: Int get() = calendar.get(Calendar.MONTH) + 1
    val year: Int get() = calendar.get(Calendar.YEAR)

    /** The moment as ISO 8601 in UTC, to the millisecond, e.g. 2024-05-01T12:30:00.000Z. */
    fun toISO_String(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(value.toLong()))

    companion object {
        /** The time as ISO 8601 in UTC, to the second, e.g. 2024-05-01T12:30:00. */
        fun formatTimestamp(timeMillis: Long): String =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(timeMillis))
    }
}
