package app.core.rate

/**
 * How often the live radio heartbeat is sent, in milliseconds.
 */
data class RateValue(val value: Double) {
    companion object {
        /** A duration given in seconds, in milliseconds. */
        fun getDurationInMillis(seconds: Double): Double = seconds * 1000
    }
}
