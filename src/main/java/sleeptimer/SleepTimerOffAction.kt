/*
 * Implements SleepTimerActionHandler by selecting Choice.First on its ChoiceAdapter when run.
 */
package sleeptimer

import model.choice.ChoiceAdapter
import model.choice.Choice

class SleepTimerOffAction(val sleepTimer: ChoiceAdapter) : SleepTimerActionHandler {

    override fun run() = sleepTimer.select(Choice.First)

}
