/*
 * Implements SleepTimerCancelHandler by selecting Choice.Second on its ChoiceAdapter when run.
 */
package sleeptimer

import model.choice.Choice
import model.choice.ChoiceAdapter

class SleepTimerCancelAction(val sleepTimer: ChoiceAdapter) : SleepTimerCancelHandler {

	override fun run() = sleepTimer.select(Choice.Second)
}
