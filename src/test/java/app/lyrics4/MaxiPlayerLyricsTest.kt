package app.lyrics4

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.talverel.binding.AbstractMiniPlayerBinding
import app.talverel.binding.AbstractTalveRelControlsBinding
import app.talverel.binding.PagerScreenBinding
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.lyrics_reporting_api.RxUploadLyricsReportWorker
import music.my_music_ui.launcher
import music.player_ui.maxi.TalveRelActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice.Companion.awaitValue
import rxtest.find
import rxtest.tapRow

/**
 * A signed-in user plays the album's first track (Morgengry, which has lyrics) from its page, opens the maxi player from
 * the mini player and taps its lyrics button: the lyrics sheet shows the track's lines from the back end. The next track
 * (Frost) has none, and the button hides. The shown lyrics are reported to the back end.
 */
@RunWith(RobolectricTestRunner::class)
class MaxiPlayerLyricsTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theLyricsButtonOpensThePlayingTracksLyrics() {
        server.signIn()
        val activity = launcher()
        // The album Vinterlys on the Home tab, then its track Morgengry on the album's page.
        tapRow({ activity.findViewById(R.id.pageItemList) }, "Vinterlys")
        tapRow({ activity.findViewById<View>(R.id.nav_host_fragment)?.findViewById<RecyclerView>(R.id.recyclerView) }, "Morgengry")
        val mini = DataBindingUtil.getBinding<PagerScreenBinding>(activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!
        assertEquals("Morgengry", awaitValue({ mini.subtitleText.text?.toString() }, "Morgengry"))
        mini.rootLayout.performClick()
        awaitValue({ shadowOf(activity).peekNextStartedActivity() != null }, true)
        val maxi = Robolectric.buildActivity(TalveRelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().visible().get()
        val lyricsButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(maxi.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.trackDetailsButton

        assertEquals(View.VISIBLE, awaitValue({ lyricsButton.visibility }, View.VISIBLE))
        lyricsButton.performClick()
        val sheet = { maxi.supportFragmentManager.findFragmentByTag("StaticLyricsBottomSheetFragment")?.view }
        val lines = listOf("Solen står op over fjorden", "og morgengry i mit vindue")
        assertEquals(true, awaitValue({ sheet()?.let { shown -> lines.all { find(shown, it) != null } } }, true))
        // The shown lyrics are reported: RxUploadLyricsReportWorker, which the sheet queues, sends the report (WorkManager runs it once started).
        val workManager = WorkManagerImpl.getInstance(maxi.application)
        val started = mutableSetOf<java.util.UUID>()
        awaitValue({
            workManager.getWorkInfosByTag(RxUploadLyricsReportWorker::class.java.name).get().filter { it.state == WorkInfo.State.ENQUEUED && started.add(it.id) }
                .forEach { workManager.startWork(StartStopToken(WorkGenerationalId(it.id.toString(), it.generation))) }
            server.server.lyricsReports.any { it["trackId"] == "tr-1" && it["lyricsId"] == "ly-1" }
        }, true)
        assertEquals(true, server.server.lyricsReports.any { it["trackId"] == "tr-1" && it["lyricsId"] == "ly-1" })

        val controls = DataBindingUtil.getBinding<AbstractMiniPlayerBinding>(maxi.findViewById<ViewGroup>(R.id.playbackControlsFragment).getChildAt(0))!!
        controls.secondIcon.performClick()
        assertEquals("Frost", awaitValue({ mini.subtitleText.text?.toString() }, "Frost"))
        assertEquals(View.GONE, awaitValue({ lyricsButton.visibility }, View.GONE))
    }
}
