package app.sleeptimer.customminutes

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The sleep timer's custom minutes wheel (CustomMinutesViewModel, as the program binds it): it starts at the stored
 * custom minutes, moves with the rows that the wheel snaps to, and refuses a value that the code refuses.
 */
@RunWith(RobolectricTestRunner::class)
class CustomMinutesTest {
    @Test
    fun theWheelMovesTheMinutesAndARefusedValueLeavesThemAsTheyWere() {
        val model = GlobalContext.get().get<CustomMinutesViewModel>()
        val minutes = { model.minutesList.value!!.first().selectedMinute }
        assertEquals(30, minutes())

        model.onOptionSelected(10) // the wheel's first snap, at row 10
        model.onPositionSelected(15)
        assertEquals(35, minutes())

        model.onPositionSelected(281) // 30 - 10 + 281 = 301 minutes
        assertEquals(35, minutes())
    }
}
