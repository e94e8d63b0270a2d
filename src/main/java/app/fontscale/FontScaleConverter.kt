/*
 * Maps font sizes between sp and dp through a pair of lookup tables, in either direction. Both
 * directions share one piecewise-linear interpolate routine with the arrays swapped. The tables
 * must therefore be sorted ascending for its binary search. Equality, hash and string form go by
 * array contents, not identity.
 */
package app.fontscale

import android.content.res.FontScaleConverter as FontScaleConversion
import kotlin.math.absoluteValue
import kotlin.math.sign

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScaleConversion {

    init {
        // Rejects empty or mismatched tables; sorting is not checked.
        if (fromSpValues.size != toDpValues.size || fromSpValues.isEmpty()) {
            throw IllegalArgumentException("Array lengths must match and be nonzero")
        }
    }

    override fun convertSpToDp(f: Float): Float {
        return Interpolator.interpolate(f, fromSpValues, toDpValues)
    }

    override fun convertDpToSp(f: Float): Float {
        return Interpolator.interpolate(f, toDpValues, fromSpValues)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false

        return (fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues))
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=" + fromSpValues.contentToString() +
                ", toDpValues=" + toDpValues.contentToString() +
                '}'
    }

    companion object Interpolator {
        fun interpolate(value: Float, xArray: FloatArray, yArray: FloatArray): Float {
            // Works on the magnitude and reapplies the sign, so negative sizes mirror positive
            // ones.
            val x: Float = value.absoluteValue
            val sign: Float = value.sign

            val index = xArray.binarySearch(x)
            // Check for exact match first
            if (index >= 0) return sign * yArray[index]
            // Didn't exactly match, now the search result is -(insertion point) - 1
            val insertion = -(index + 1) - 1
            if (insertion >= xArray.size - 1) {
                // Off the end of the table, extrapolate instead
                val lastX = xArray[xArray.size - 1]
                val lastY = yArray[xArray.size - 1]
                if (lastX == 0f) return 0f
                // Extrapolates proportionally: with last pair (12, 16), 20 maps to about 26.67,
                // and value keeps its own sign.
                return lastY / lastX * value
            }
            val interpolated: Float
            val x0: Float
            val x1: Float
            val y0: Float
            val y1: Float
            if (insertion == -1) {
                // Start was off the bottom of the table, interpolate between 0 and min
                x0 = 0f
                y0 = 0f
                x1 = xArray[0]
                y1 = yArray[0]
            } else {
                // Start was between two values, interpolate between the two
                x0 = xArray[insertion]
                x1 = xArray[insertion + 1]
                y0 = yArray[insertion]
                y1 = yArray[insertion + 1]
            }
            // For x = 11 between (10, 12) and (12, 16), t is 0.5 and the result is 14. Equal
            // neighbours give t 0 to avoid dividing by zero.
            val t = if (x0 == x1) 0f else (x - x0) / (x1 - x0)
            val finalT = Math.max(0f, Math.min(1f, t))
            interpolated = y0 + finalT * (y1 - y0)
            return sign * interpolated
        }
    }

}
