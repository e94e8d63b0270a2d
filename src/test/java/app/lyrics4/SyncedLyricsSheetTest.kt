package app.lyrics4

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.events.ParentPage
import app.cache.pages.TrackPageCacheCleaner
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import lyrics.LyricRequest
import music.player_ui.maxi.TalveRelActivity
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playback.queue.QueueTestDevice.Companion.track
import playlistsync.PlaylistSyncSource

/**
 * The maxi player's lyrics option opens the synced lyrics sheet (LyricsBottomSheetFragment over TrackDetailViewModel):
 * the track's lines from the back end, the playing one marked, then the credits; a tapped line moves playback there
 * and the mark follows.
 */
@RunWith(RobolectricTestRunner::class)
class SyncedLyricsSheetTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theSheetMarksThePlayingLineAndATappedLineMovesPlaybackThere() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("1", LaneType.Current, 0))).blockingAwait()
        val maxiPlayer = Robolectric.buildActivity(TalveRelActivity::class.java).setup()
        val activity = maxiPlayer.get()

        koin.get<TrackPageCacheCleaner>().navigate(LyricRequest.TrackLyric(track("1"), ParentPage.MAXI_PLAYER))

        val list = { (activity.supportFragmentManager.findFragmentByTag("StaticLyricsBottomSheetFragment")?.view as? android.view.ViewGroup)
            ?.let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<RecyclerView>().firstOrNull() } }
        val rows = { list()?.let { rv -> rv.measure(0, 0); rv.layout(0, 0, 1080, 1920); (0 until rv.childCount).map { rv.getChildAt(it) as TextView } }.orEmpty() }
        val tint = activity.getColor(R.color.tint)
        val marked = { rows().filter { it.currentTextColor == tint }.map { it.text.toString() } }
        val lines = listOf("Solen står op over fjorden", "og morgengry i mit vindue", "Tekst: Anna Berg", "Tekstbanken")

        assertEquals(lines, awaitValue({ rows().map { it.text.toString() } }, lines))
        assertEquals(listOf(lines[0]), marked())
        // The rows and the top bar's title and artist stand out from the sheet behind them.
        val texts = rxtest.views(list()!!.parent as android.view.View).filterIsInstance<TextView>().filter { it.text.isNotBlank() }
        assertEquals(texts.map { it.text.toString() to true }, texts.map { it.text.toString() to rxtest.readable(it.currentTextColor, rxtest.backgroundBehind(it)) })
        // The top bar's close and menu buttons show their icons.
        val topBar = androidx.databinding.DataBindingUtil.getBinding<app.talverel.binding.LyricsTopBarBinding>((list()!!.parent as android.view.ViewGroup).getChildAt(0))!!
        assertEquals(listOf(R.drawable.icon_close, R.drawable.icon_kebab_right),
            listOf(topBar.backButton, topBar.actionButton).map { it.drawable?.let { icon -> org.robolectric.Shadows.shadowOf(icon).createdFromResId } })

        rows()[1].performClick()
        assertEquals(listOf(lines[1]), awaitValue(marked, listOf(lines[1])))
        assertEquals(true, koin.get<QueuePlayer>().player.currentPosition >= 4001)
        // Closing the maxi player clears the sheet's view model, which stops following the playing position.
        maxiPlayer.pause().stop().destroy()
    }
}
