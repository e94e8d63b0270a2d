/*
 * The companion reads raw Long durations whose lowest bit names the unit and whose other bits hold
 * the amount. Two sentinel values mark positive and negative infinity, which convertTo maps to the
 * Long extremes.
 */
package app.time

import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit

abstract class Duration2 : Comparable<Duration2>{

    companion object {
        val ZERO = 0
        const val INFINITE = Long.MAX_VALUE
        const val NEG_INFINITE = -9223372036854775805L

        fun isInfinite(rawValue: Long): Boolean = rawValue == INFINITE || rawValue == NEG_INFINITE

        fun convertTo(rawValue: Long, unit: DurationUnit): Long {
            // The lowest bit marks the unit of the raw value: 1 for milliseconds, 0 for nanoseconds
            val isMillis = (rawValue.toInt() and 1) == 1
            // The arithmetic shift keeps the sign. For example, raw 2001 has low bit 1, so it is
            // read as milliseconds with a magnitude of 1000.
            val magnitude = rawValue shr 1

            // The sentinels are checked first, so they are never shifted and read as ordinary
            // amounts.
            return when (rawValue) {
                INFINITE -> Long.MAX_VALUE
                NEG_INFINITE -> Long.MIN_VALUE
                else -> {
                    val sourceUnit =
                        if (isMillis) DurationUnit.MILLISECONDS else DurationUnit.NANOSECONDS
                    // TimeUnit.convert truncates and saturates on overflow, so 1500 ms converts to
                    // 1 second.
                    unit.toTimeUnit().convert(magnitude, sourceUnit.toTimeUnit())
                }
            }
        }
    }
}
