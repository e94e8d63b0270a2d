package app.zenvotor

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.session.model.Session
import app.queue.binding.PlayerControlsBinding
import app.talverel.binding.AbstractTalveRelControlsBinding
import app.zenvotor.queue.ZenvoTorQueueFragment
import backend.BackEndAddress
import backend.BackEndServer
import com.e247.telmore.R
import music.player_ui.maxi.TalveRelActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.awaitValue
import radio.tracks.usecase.SingleUseCase
import rxtest.overlappingTexts
import rxtest.texts
import org.robolectric.Shadows.shadowOf
import rxtest.tapLiveRadio
import rxtest.tapRow
import rxtest.views
import androidx.recyclerview.widget.RecyclerView
import playlistsync.PlaylistSyncSource
import music.queue_api.playqueue.domain.model.LaneType
import rxtest.awaitIoIdle

/**
 * While a live radio plays, the maxi player's queue button opens the live radio's queue page
 * (ZenvoTorQueueFragment, with its history list under it; TalveRelController picks it by the session):
 * it shows the track that plays now and the tracks that played before, as the back end names them
 * (PlaybackRadioManager asks for them while the radio plays).
 */
@RunWith(RobolectricTestRunner::class)
class ZenvoTorQueuePageTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /** Starts the live radio and taps its play mode's queue button: the queue page, once it shows. */
    private fun openQueuePage(): () -> Fragment? {
        tapLiveRadio()
        assertEquals(true, awaitValue({ GlobalContext.get().get<SingleUseCase>().build().blockingGet() is Session.ZenvoTorSession }, true))
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()

        // The play mode's queue button.
        val queueButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(activity.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.queueButton
        assertEquals(true, awaitValue({ queueButton.isEnabled }, true))
        queueButton.performClick()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.talverelNavigationContainer) }
        assertEquals(true, awaitValue({ page() is ZenvoTorQueueFragment }, true))
        return page
    }

    @Test
    fun theLiveRadioQueueShowsWhatPlaysAndWhatPlayed() {
        val page = openQueuePage()

        // Now Brænding, before it Frost and Morgengry (the back end's stand-in's live radio lr-1).
        val shown = { texts(page()!!.requireView()).containsAll(listOf("Brænding", "Frost", "Morgengry")) }
        val ok = awaitValue(shown, true)
        assertEquals(texts(page()!!.requireView()).toString(), true, ok)
        // The header's and the rows' texts lie apart (live_radio_queue_fragment, live_radio_queue_history_item).
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(emptyList<Pair<String, String>>(), overlappingTexts(page()!!.requireView()))
        // The radio streams: the header shows the playing animation, not the paused one.
        val header = DataBindingUtil.getBinding<PlayerControlsBinding>(page()!!.requireView())!!
        assertEquals(View.VISIBLE, awaitValue({ header.likeAnimation.visibility }, View.VISIBLE))
        assertEquals(View.GONE, header.playAnimation.visibility)
    }

    @Test
    fun aDoubleTapOnAPlayedTrackQueuesWhatPlaysOnce() {
        val koin = GlobalContext.get()
        val page = openQueuePage()

        // Frost in the history, tapped twice: Frost plays, with Brænding (which played) before it once and Morgengry after it.
        val history = { page()?.view?.let { views(it).filterIsInstance<RecyclerView>().firstOrNull() } }
        repeat(2) { tapRow(history, "Frost") }
        val queue = { koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().filter { it.laneType != LaneType.Preview }
            .map { (if (it.laneType == LaneType.Current) "*" else "") + it.trackPreview.contentLink.title } }
        val expected = listOf("Brænding", "*Frost", "Morgengry")
        awaitValue(queue, expected)
        awaitIoIdle { shadowOf(android.os.Looper.getMainLooper()).idle() }
        assertEquals(expected, queue())
    }
}
