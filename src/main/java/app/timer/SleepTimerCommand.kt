/*
 * Four closed command cases, where only StartIn carries data, a Millis delay, and prints its own
 * toString text.
 */
package app.timer

sealed class SleepTimerCommand {
    object Stop : SleepTimerCommand()

    data class StartIn(val millis: Millis) : SleepTimerCommand() {
        override fun toString() = "StartSleepTimerIn(millis=$millis)"
    }

    object Reset : SleepTimerCommand()

    object Extend : SleepTimerCommand()
}
