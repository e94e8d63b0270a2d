/*
 * Holds a white point as xy chromaticity and converts it to XYZ with Y fixed to 1. Equality uses
 * Float.compareTo, so NaN equals NaN and 0.0 differs from -0.0, consistent with hashCode.
 */
package app.dispatch2

class WhitePoint(
    val chromaticityX: Float,
    val chromaticityY: Float
) {
    /**
     * For example, x=0.3 and y=0.3 give [1.0, 1.0, 1.333]. A y of 0 yields infinite or NaN
     * entries.
     */
    fun toXyz(): FloatArray = floatArrayOf(
        chromaticityX / chromaticityY,
        1.0f,
        (1.0f - chromaticityX - chromaticityY) / chromaticityY
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WhitePoint) return false
        if (chromaticityX.compareTo(other.chromaticityX) != 0) return false
        return chromaticityY.compareTo(other.chromaticityY) == 0
    }

    override fun hashCode(): Int {
        return chromaticityX.hashCode() * 31 + chromaticityY.hashCode()
    }

    override fun toString(): String {
        return "WhitePoint(x=$chromaticityX, y=$chromaticityY)"
    }
}
