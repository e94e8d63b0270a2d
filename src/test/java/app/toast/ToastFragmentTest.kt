package app.toast

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.activity.lifecycle.ActivityPlugin
import app.activity.lifecycle.BaseActivity
import app.toast2.ToastActivityDelegate
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** An activity that shows the app's toasts, as the launcher activity does with ToastActivityDelegate. */
class ToastHostActivity : BaseActivity() {
    override fun createPlugins(): ArrayList<ActivityPlugin> = arrayListOf(ToastActivityDelegate(this, GlobalContext.get().get()))
}

/** A toast that the app raises shows its message, then closes by itself. */
@RunWith(RobolectricTestRunner::class)
class ToastFragmentTest {

    private fun <T : Any> waitFor(block: () -> T?): T {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            block()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not shown")
    }

    @Test
    fun aRaisedToastShowsItsMessageAndCloses() {
        val activity = Robolectric.buildActivity(ToastHostActivity::class.java).setup().get()
        val shown = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ToastFragment) shown += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
            }
        }, false)
        val toasts = GlobalContext.get().get<DialogEventTypeSubject>()
        waitFor { toasts.subject.value.hasObservers().takeIf { it } }

        toasts.emit(DialogEventType.AddedToQueue)

        assertEquals(activity.getString(R.string.ToastAddedToQueue), waitFor { shown.firstOrNull() })
        waitFor { activity.supportFragmentManager.findFragmentByTag("ToastFragment")?.let { null } ?: true }
    }
}
