package app.zenvotor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.talverel.binding.AbstractTalveRelControlsBinding
import app.session.model.Session
import app.zenvotor.queue.ZenvoTorQueueFragment
import com.e247.telmore.R
import live.radio.ZenvoTorTracksData
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.player_ui.maxi.TalveRelActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.track
import playback.queue2.PlaybackStateSource
import radio.tracks.usecase.CompletableWithParamUseCase
import zenvotor.ZenvoTor

/**
 * While a live radio plays, the maxi player's queue button opens the live radio's queue page
 * (ZenvoTorQueueFragment, with its history list under it; TalveRelController picks it by the session):
 * it shows the track that plays now and the tracks that played before.
 */
@RunWith(RobolectricTestRunner::class)
class ZenvoTorQueuePageTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theLiveRadioQueueShowsWhatPlaysAndWhatPlayed() {
        val koin = QueueTestDevice().koin
        val link = ContentLink.ZenvoTor("Radio Nord", "lr-1", RootParentType.STATIONS, null)
        val session = Session.ZenvoTorSession(
            ZenvoTor(ContentPreview.ZenvoTor(link, null), "http://localhost/live/lr-1.m3u8"),
            AnalyticsNavigationBreadCrumb("Stationer", null, null, null, null)
        )
        koin.get<CompletableWithParamUseCase>().build(session).blockingAwait()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()

        // The play mode's queue button.
        val queueButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(activity.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.queueButton
        assertEquals(true, awaitValue({ queueButton.isEnabled }, true))
        queueButton.performClick()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.talverelNavigationContainer) }
        assertEquals(true, awaitValue({ page() is ZenvoTorQueueFragment }, true))
        koin.get<PlaybackStateSource>().update(ZenvoTorTracksData(session, track("Nu"), listOf(track("Før"), track("Tidligere"))))

        val shown = { texts(page()!!.requireView()).containsAll(listOf("Nu", "Før", "Tidligere")) }
        val ok = awaitValue(shown, true)
        assertEquals(texts(page()!!.requireView()).toString(), true, ok)
    }
}
