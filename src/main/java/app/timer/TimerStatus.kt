/*
 * Two payload-free status cases, Idle and Active, for exhaustive matching.
 */
package app.timer

sealed class TimerStatus {
    object Idle : TimerStatus()
    object Active : TimerStatus()
}
