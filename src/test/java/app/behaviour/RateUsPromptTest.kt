/*
 * Drives the launcher through three starts against the test back end and checks the stored rate-us
 * timestamp after each. A signed-in first start must store a due time three days ahead. The test
 * then writes that time back by three days so the second start finds it passed, polls the main
 * looper until the dialog fragment shows the never-ask-again option, and taps it, which must store
 * -1. A third start must show no dialog for two seconds and leave -1. Signed out, a start must
 * leave the stored value at 0.
 */
package app.behaviour

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackEndAddress
import backend.BackEndServer
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import com.e247.telmore.R
import music.navigation_ui.activity.MainNavigationActivity
import music.settings_api.data.SettingsConstant.RateUsPromptTimestampKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import settings.request.SetSettingsRequest

/**
 * The launcher's rate-us prompt (RateUsPromptBehaviour): a signed-in start schedules it three days on in the stored
 * settings, a start after that time shows it, and "never ask again" keeps it off on the starts that follow.
 */
@RunWith(RobolectricTestRunner::class)
class RateUsPromptTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
        // Three days in milliseconds: 3 × 86,400,000 = 259,200,000.
        private const val THREE_DAYS = 3 * 86_400_000L
    }

    /**
     * A getter, so each read resolves the settings source from the container as it is at that
     * moment rather than one captured when the test object was built.
     */
    private val timestamps get() = GlobalContext.get().get<SettingValueSource<Long>>()

    /**
     * Flattens a view tree depth-first, with each view before its descendants; a view that is not
     * a ViewGroup yields only itself.
     */
    private fun View.views(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).views() } } ?: emptyList())

    /**
     * Text views of the fragment found by the dialog tag; empty while that fragment or its view is
     * absent, so callers can poll it.
     */
    private fun MainNavigationActivity.dialogTexts(): List<TextView> =
        supportFragmentManager.findFragmentByTag("DialogActionFragment")?.view?.views()?.filterIsInstance<TextView>() ?: emptyList()

    @Test
    fun aSignedInStartSchedulesThePromptALaterStartShowsItAndNeverAskAgainKeepsItOff() {
        server.signIn()
        val before = System.currentTimeMillis()
        var launcher = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val due = timestamps[RateUsPromptTimestampKey]
        // The due time is bracketed by clock readings taken before and after the start, so the
        // check holds however long setup took.
        assertTrue("$due", due >= before + THREE_DAYS && due <= System.currentTimeMillis() + THREE_DAYS)
        launcher.pause().stop().destroy()

        // Three days on, the next start finds the stored time passed (written back by that much) and shows the prompt.
        GlobalContext.get().get<SettingUpdateSink<Long>>().write(SetSettingsRequest(RateUsPromptTimestampKey, due - THREE_DAYS))
        launcher = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        val activity = launcher.get()
        // A 30-second deadline in nanoseconds. Each pass idles the main looper and re-reads the
        // dialog until the never-ask-again option appears or time runs out.
        val deadline = System.nanoTime() + 30_000_000_000
        var texts = emptyList<TextView>()
        while (texts.none { it.text == activity.getString(R.string.RateUsPromtOptionNeverAskAgain) } && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            texts = activity.dialogTexts()
            Thread.sleep(20)
        }
        val shown = texts.map { it.text.toString() }
        for (text in listOf(R.string.RateUsPromtTitle, R.string.RateUsPromtTextAndroid, R.string.RateUsPromtOptionAskLater))
            assertTrue(shown.toString(), shown.contains(activity.getString(text)))
        // The next prompt is due three days after this one.
        assertTrue(timestamps[RateUsPromptTimestampKey] > System.currentTimeMillis() + THREE_DAYS - 60_000)

        // Tapping the never-ask-again option and running the looper's pending work must store -1
        // in place of the rescheduled time.
        texts.first { it.text == activity.getString(R.string.RateUsPromtOptionNeverAskAgain) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(-1L, timestamps[RateUsPromptTimestampKey])
        launcher.pause().stop().destroy()

        // Off for good: a later start neither schedules nor shows it.
        launcher = Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        // For two seconds, every pass idles the looper and asserts that no dialog fragment exists,
        // so a prompt that appears late still fails.
        val end = System.nanoTime() + 2_000_000_000
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            assertNull(launcher.get().supportFragmentManager.findFragmentByTag("DialogActionFragment"))
            Thread.sleep(50)
        }
        assertEquals(-1L, timestamps[RateUsPromptTimestampKey])
    }

    @Test
    fun signedOutTheStartSchedulesNoPrompt() {
        Robolectric.buildActivity(MainNavigationActivity::class.java).setup()
        // Signed out, the timestamp must still read 0 after a start, unlike the due time that the
        // signed-in start stores.
        assertEquals(0L, timestamps[RateUsPromptTimestampKey])
    }
}
