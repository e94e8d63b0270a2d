/*
 * Holds a shared time-of-day formatter with millisecond precision.
 */
package app.time2

import java.text.SimpleDateFormat
import java.util.Locale

object TimeFormats {

    object TimeFormatSupplier : () -> SimpleDateFormat {
        override fun invoke(): SimpleDateFormat {
            return SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT)
        }
    }

    /**
     * Created on first access; Kotlin's default lazy is synchronized, so it is built once.
     */
    val TIME_FORMAT = lazy(TimeFormatSupplier)
    const val ZERO = 0
}
