package timing

import java.util.Locale

/**
 * A number, such as a time in milliseconds, written without a fraction.
 */
class DoubleFormatter(val value: Double) {
    fun format(): String = String.format(Locale.ROOT, "%.0f", value)
}
