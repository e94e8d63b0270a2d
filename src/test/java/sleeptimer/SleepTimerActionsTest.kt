package sleeptimer

import model.choice.Choice
import model.choice.ChoiceAdapter
import org.junit.Test
import java.util.concurrent.TimeUnit

/**
 * Turning the sleep timer off and cancelling it reach the state source as the two choices.
 */
class SleepTimerActionsTest {

    @Test
    fun offAndCancelAreStreamedBySleepTimerState() {
        val adapter = ChoiceAdapter()
        val states = SleepTimerStateProvider(adapter).build().test()

        SleepTimerOffAction(adapter).run()
        SleepTimerCancelAction(adapter).run()

        states.awaitCount(2).assertValuesOnly(Choice.First, Choice.Second)
        states.dispose()
    }
}
