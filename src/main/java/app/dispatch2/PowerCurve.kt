package app.dispatch2

/**
 * A curve that is linear ([linearSlope]) below [threshold] and (scale * x + offset) ^ exponent from
 * there on, as CallbackDispatcher evaluates it.
 */
class PowerCurve(
    @JvmField val threshold: Double,
    @JvmField val scale: Double,
    @JvmField val offset: Double,
    @JvmField val exponent: Double,
    @JvmField val linearSlope: Double,
)
