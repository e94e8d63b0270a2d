/*
 * Four payload-free event cases that a when expression can match exhaustively.
 */
package app.timer

sealed class SleepTimerEvent {
    object Started : SleepTimerEvent()
    object Paused : SleepTimerEvent()
    object Finished : SleepTimerEvent()
    object Cancelled : SleepTimerEvent()
}
