package app.dialog

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import dialog.event.DialogEvent
import navigation.DialogNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle

/** An activity that presents the app's dialogs, as the launcher activity does with DialogPresenter. */
class DialogHostActivity : BaseActivity() {
    override fun createPlugins(): ArrayList<ActivityPlugin> = arrayListOf(DialogPresenter(this, GlobalContext.get().get()))
}

/** A dialog that the app raises shows its options and takes the chosen one. */
@RunWith(RobolectricTestRunner::class)
class DialogActionFragmentTest {

    private fun View.withDescription(text: String): View? =
        if (contentDescription == text) this
        else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).withDescription(text) } }

    private fun <T : Any> waitFor(block: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown")
    }

    @Test
    fun theChosenOptionRunsAndTheDialogCloses() {
        val activity = Robolectric.buildActivity(DialogHostActivity::class.java).setup().get()
        val answers = mutableListOf<String>()
        // The activity's presenter subscribes to the dialogs on an io thread, and a dialog shown before is not kept for it.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }

        GlobalContext.get().get<DialogNavigator>().show(DialogEvent("Delete?", "", "Delete", "Keep", { answers += "delete" }, { answers += "keep" }))
        val dialog = waitFor { activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view }
        dialog.withDescription("Option 2")!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("keep"), answers)
        assertNull(activity.supportFragmentManager.findFragmentByTag("DialogActionFragment"))
    }
}
