package app.dialog

import androidx.fragment.app.DialogFragment
import dialog.event.DialogEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** An action dialog takes its answer: the chosen option's action runs, and only that one. */
@RunWith(RobolectricTestRunner::class)
class DialogViewModelTest {
    @Test
    fun choosingAnOptionRunsItsAction() {
        val answers = mutableListOf<String>()
        val event = DialogEvent("Delete?", "", "Delete", "Keep", { answers += "delete" }, { answers += "keep" })
        val viewModel = DialogViewModel(FragmentDismisser(DialogFragment()), event)

        viewModel.statusUpdate(event.items[1])

        assertEquals(listOf("keep"), answers)
    }
}
