package app.toast

import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import bindings.ToastFragmentBinding
import com.e247.telmore.R
import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle

/** A toast that the app raises shows over the launcher (its ToastActivityDelegate) with its message, then closes by itself. */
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
        val activity = launcher()
        val shown = mutableListOf<String>()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is ToastFragment) shown += DataBindingUtil.getBinding<ToastFragmentBinding>(v)!!.message.text.toString()
            }
        }, false)
        val toasts = GlobalContext.get().get<DialogEventTypeSubject>()
        waitFor { toasts.subject.value.hasObservers().takeIf { it } }
        // The launcher's delegate subscribes on an io thread, and a toast raised before is not kept for it.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }

        toasts.emit(DialogEventType.AddedToQueue)

        assertEquals(activity.getString(R.string.ToastAddedToQueue), waitFor { shown.firstOrNull() })
        waitFor { activity.supportFragmentManager.findFragmentByTag("ToastFragment")?.let { null } ?: true }
    }
}
