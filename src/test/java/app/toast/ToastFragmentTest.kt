package app.toast

import android.os.Looper
import com.e247.telmore.R
import dialog.event.DialogEventType
import dialog.event.DialogEventTypeSubject
import music.my_music_ui.launcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxtest.awaitIoIdle
import rxtest.idle
import rxtest.shownToasts

/** A toast that the app raises shows over the launcher (its ToastActivityDelegate) with its message, then closes by itself. */
@RunWith(RobolectricTestRunner::class)
class ToastFragmentTest {

    @Test
    fun aRaisedToastShowsItsMessageAndCloses() {
        val activity = launcher()
        val shown = shownToasts(activity)
        val toasts = GlobalContext.get().get<DialogEventTypeSubject>()
        idle { toasts.subject.value.hasObservers() }
        // The launcher's delegate subscribes on an io thread, and a toast raised before is not kept for it.
        awaitIoIdle { shadowOf(Looper.getMainLooper()).idle() }

        toasts.emit(DialogEventType.AddedToQueue)

        idle { shown.isNotEmpty() }
        assertEquals(activity.getString(R.string.ToastAddedToQueue), shown.firstOrNull())
        idle { activity.supportFragmentManager.findFragmentByTag("ToastFragment") == null }
        assertNull(activity.supportFragmentManager.findFragmentByTag("ToastFragment"))
    }
}
