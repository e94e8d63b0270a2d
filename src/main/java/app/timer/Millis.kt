/*
 * Wraps a millisecond Long, and component1 lets it be destructured back to that Long.
 */
package app.timer

inline class Millis(val millis: Long) {
    operator fun component1() = millis
}
