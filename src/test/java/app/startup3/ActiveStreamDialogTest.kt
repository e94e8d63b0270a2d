package app.startup3

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.dispatch3.DispatchScope
import com.e247.telmore.R
import music.navigation_ui.activity.MainNavigationActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.claim.PlayClaimer

/**
 * Back in the app after the account's stream went on elsewhere while the app was in the background, the start's
 * initializers (AppStartup, ConcurrencyStartup) show the active stream dialog.
 */
@RunWith(RobolectricTestRunner::class)
class ActiveStreamDialogTest {

    private fun View.texts(): List<String> =
        listOfNotNull((this as? TextView)?.text?.toString()) +
            ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).texts() } } ?: emptyList())

    @Test
    fun theActiveStreamDialogShowsWhenTheAppReturnsAfterTheStreamMoved() {
        val launcher = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val claimer = GlobalContext.get().get<PlayClaimer>()
        // AppStartup subscribes to the foreground changes on the steady-startup thread.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()

        launcher.pause().stop()
        // The claim's check, made in the background, finds the stream no longer available to this device (the claimer
        // subscribes to the foreground changes on an io thread: check again until it has taken the result).
        val deadline = System.nanoTime() + 20_000_000_000
        while (!claimer.isPlayAllowed && System.nanoTime() < deadline) {
            claimer.allowedSubject.onNext(false)
            shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
            Thread.sleep(20)
        }
        Thread.sleep(200)
        launcher.start().resume()

        val activity = launcher.get()
        var texts = emptyList<String>()
        while (texts.isEmpty() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = activity.supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.texts() ?: texts
            if (texts.isEmpty()) Thread.sleep(20)
        }
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.ActiveStreamChangedTitle)))
        assertTrue(texts.toString(), texts.contains(activity.getString(R.string.Continue)))
    }
}
