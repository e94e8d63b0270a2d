package app.time

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Millisecond amounts as durations, read back in whole or fractional milliseconds. */
object TimeUnits {
    fun millisToLong(millis: Double): Long = millis.toDuration(DurationUnit.MILLISECONDS).inWholeMilliseconds

    fun fromMilliseconds(millis: Double): Double =
        millis.toDuration(DurationUnit.MILLISECONDS).toDouble(DurationUnit.MILLISECONDS)
}
