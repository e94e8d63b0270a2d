/*
 * Parses a date string into a DoubleFormatter by trying the default formats first and then the
 * three ISO patterns in order, and formats a Double using the first ISO pattern.
 */
package app.date

import com.google.android.gms.internal.cast.c1_2
import datetime.DateFormats
import app.format.DoubleFormatter

object DateUtils {
    val isoFormats = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SXXX",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd")

    fun parseDate(str: String): DoubleFormatter? {
        return try {
            // Try every default format; if none matches, rethrow the last failure
            var lastError: Throwable? = null
            for (format in DateFormats.defaultFormats) {
                val parsed = try {
                    c1_2.d(format, str)
                } catch (e: Throwable) {
                    lastError = e
                    continue
                }

                return DoubleFormatter(parsed.value)
            }

            // If defaultFormats is empty, lastError is null and !! throws NullPointerException,
            // which also falls into the ISO fallback. A Throwable that is not an Exception escapes
            // the method instead.
            throw lastError!!
        } catch (e: Exception) {
            for (isoFormat in isoFormats) {
                try {
                    val parsed = c1_2.d(DateFormats.ofPattern(isoFormat), str).toDouble()

                    return DoubleFormatter(parsed)
                } catch (e: Exception) {
                    // try the next format
                }
            }

            null
        }
    }

    fun formatDate(d: Double): String {
        return c1_2.b(d, DateFormats.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SXXX"))
    }
}
