/*
 * Returns the sleep timer's current action, read at the moment get is called.
 */
package app.sleeptimer.state

import app.connection.SleepTimerSource
import app.timer.SleepTimerAction

internal class SleepTimerStateSource(private val sleepTimer: SleepTimerSource) : SleepTimerActionSupplier {

    override fun get(): SleepTimerAction {
        return sleepTimer.currentAction()
    }
}
