package app.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dialog.event.DialogEvent
import music.my_music_ui.launcher
import navigation.DialogNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.idle
import rxtest.readable

/** A dialog that the app raises shows over the launcher (its DialogPresenter) and takes the chosen option, and only that one. */
@RunWith(RobolectricTestRunner::class)
class DialogActionFragmentTest {

    private fun View.withDescription(text: String): View? =
        if (contentDescription == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withDescription(text) } }

    @Test
    fun theChosenOptionRunsAndTheDialogCloses() {
        val activity = launcher()
        val answers = mutableListOf<String>()
        // The launcher's presenter subscribes to the dialogs on an io thread, and a dialog shown before is not kept for it.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }

        GlobalContext.get().get<DialogNavigator>().show(DialogEvent("Delete?", "", "Delete", "Keep", { answers += "delete" }, { answers += "keep" }))
        val dialog = { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view }
        idle { dialog() != null }
        // The options' words stand out from the dialog's background.
        assertEquals(listOf(true, true), listOf("Option 1", "Option 2").map { readable(dialog()!!.withDescription(it) as TextView) })
        dialog()!!.withDescription("Option 2")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("keep"), answers)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DialogActionFragment"))
    }
}
