package sleeptimer

import model.choice.Choice
import model.choice.ChoiceAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import rxtest.awaitItems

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

        states.awaitItems(2)
        assertEquals(listOf(Choice.First, Choice.Second), states.values())
        states.dispose()
    }
}
