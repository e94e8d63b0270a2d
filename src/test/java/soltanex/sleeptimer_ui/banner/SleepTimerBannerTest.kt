/*
 * Opens the maxi player activity, finds its sleep timer banner fragment by id and reads it through
 * its data binding. It then picks a timer through the QueueStateHolder from the test device's Koin
 * container. The title should show a countdown, and the height should reach the sticky banner
 * dimension.
 */
package soltanex.sleeptimer_ui.banner

import android.os.Looper
import app.sleeptimer.state.QueueStateHolder
import app.timer.SleepTimerMode
import com.e247.telmore.R
import music.player_ui.maxi.TalveRelActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import timerbindings.SleepTimerStateBannerFragmentBinding
import java.time.Duration

/**
 * The maxi player's sleep timer banner (SleepTimerStickyBannerFragment, as talverel_activity holds it): a picked timer
 * opens the banner, which shows the time left.
 */
@RunWith(RobolectricTestRunner::class)
class SleepTimerBannerTest {
    @Test
    fun aPickedTimerShowsTheBannerWithTheTimeLeft() {
        val koin = QueueTestDevice().koin
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        val banner = activity.supportFragmentManager.findFragmentById(R.id.sleepTimerFragment)!!.requireView()
        val binding = androidx.databinding.DataBindingUtil.getBinding<SleepTimerStateBannerFragmentBinding>(banner)!!
        val shown = activity.resources.getDimensionPixelSize(R.dimen.sticky_banner_height)

        koin.get<QueueStateHolder>().accept(SleepTimerMode.FORTYFIVE)

        val text = { binding.title.text?.toString().orEmpty() }
        // The pattern accepts 44 or 45 minutes, since a second may pass before the title is read.
        assertTrue(text(), awaitValue({ text().matches(Regex("4[45]:[0-5][0-9]")) }, true)!!)
        // Each read first runs the main looper one second ahead, so the banner's height change can
        // progress between polls.
        val height = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); banner.layoutParams.height }
        assertEquals(shown, awaitValue(height, shown))
        // Turns the timer off so it does not keep running after the test.
        koin.get<QueueStateHolder>().accept(SleepTimerMode.OFF)
    }
}
