/*
 * Wraps a Long millisecond value and gives it a labelled toString.
 */
package app.timer

inline class UtcMillis(val millis: Long) {
    override fun toString() = "UTCmillis(millis=$millis)"
}
