/*
 * Exposes the ChoiceAdapter's choices() stream as a SleepTimerStateSource, adding no mapping of
 * its own.
 */
package sleeptimer

import io.reactivex.rxjava3.core.Observable
import model.choice.ChoiceAdapter
import model.choice.Choice

class SleepTimerStateProvider(
	val sleepTimerManager: ChoiceAdapter
) : SleepTimerStateSource {

	override fun build(): Observable<out Choice> = sleepTimerManager.choices()
}
