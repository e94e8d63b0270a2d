/*
 * Forwards each accepted action unchanged to SleepTimerSource.setAction.
 */
package app.sleeptimer.state

import app.connection.SleepTimerSource
import app.timer.SleepTimerAction

internal class SleepTimerActionHandler(
    private val sleepTimer: SleepTimerSource
) : QueueStateHolder {

    override fun accept(param: SleepTimerAction) {
        sleepTimer.setAction(param)
    }
}
