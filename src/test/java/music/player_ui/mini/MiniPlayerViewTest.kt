/*
 * Opens the launcher with a queue and a session already stored in the Koin container, then drives
 * its mini player fragment through its PagerScreenBinding. The first test checks the shown title
 * and artist, toggles the play icon, and expects a tap on the root layout to ask for
 * TalveRelActivity. The second test builds that activity from the started intent, closes it with
 * its top bar's close button, and checks that the launcher asks for no further activity. Each
 * check polls with awaitValue, since the views update from other threads.
 */
package music.player_ui.mini

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.talverel.binding.PlayerCastSleepBinding
import app.session.model.Session
import app.talverel.binding.PagerScreenBinding
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.my_music_ui.launcher
import music.player_ui.maxi.TalveRelActivity
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import rxtest.texts
import radio.tracks.usecase.CompletableWithParamUseCase
import java.time.Duration

/**
 * The launcher's mini player (activity_main's MiniPlayerFragment, bound through the program's layout mappers to its view
 * model from Koin): it shows the playing track, its button toggles play and pause, and a tap opens the maxi player.
 */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerViewTest {
    @Test
    fun theMiniPlayerShowsThePlayingTrackTogglesPlaybackAndOpensTheMaxiPlayer() {
        val koin = QueueTestDevice().koin
        // Only a is in the Current lane, so it is the track both the subtitle and the pager must
        // show.
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val activity = launcher()
        val binding = DataBindingUtil.getBinding<PagerScreenBinding>(activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!
        // A missing drawable gives null here, so awaitValue keeps polling until an icon is set.
        val icon = { shadowOf(binding.iconButton.drawable)?.createdFromResId }

        assertEquals("a", awaitValue({ binding.subtitleText.text?.toString() }, "a"))
        // Its titles pager shows the playing track's title and artist.
        val titles = { if (binding.pager.isShown) texts(binding.pager).take(2) else emptyList() }
        assertEquals(listOf("a", "Artist"), awaitValue(titles, listOf("a", "Artist")))
        assertEquals(R.drawable.icon_play, awaitValue(icon, R.drawable.icon_play))
        binding.iconButton.performClick()
        // After the first click the pause icon shows that playback runs; the second click brings
        // the play icon back.
        assertEquals(R.drawable.icon_pause, awaitValue(icon, R.drawable.icon_pause))
        binding.iconButton.performClick()
        assertEquals(R.drawable.icon_play, awaitValue(icon, R.drawable.icon_play))

        binding.rootLayout.performClick()
        // peekNextStartedActivity leaves the intent queued, so repeated polls see the same start.
        val started = { shadowOf(activity).peekNextStartedActivity()?.component?.className }
        assertEquals(TalveRelActivity::class.java.name, awaitValue(started, TalveRelActivity::class.java.name))
    }

    /** The maxi player opened by the mini player's tap and closed by its top bar's close stays closed. */
    @Test
    fun theMaxiPlayerClosedAfterTheMiniPlayersTapStaysClosed() {
        // Each test builds its own QueueTestDevice, so queue and session state from the other test
        // is not shared.
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val activity = launcher()
        val binding = DataBindingUtil.getBinding<PagerScreenBinding>(activity.supportFragmentManager.findFragmentById(R.id.miniPlayerFragment)!!.requireView())!!
        assertEquals("a", awaitValue({ binding.subtitleText.text?.toString() }, "a"))
        binding.rootLayout.performClick()
        // The return value is not asserted; this only waits until the start has been asked for.
        awaitValue({ shadowOf(activity).peekNextStartedActivity()?.component?.className }, TalveRelActivity::class.java.name)
        // nextStartedActivity removes the intent from the queue, so the final check sees only a
        // start made after this one.
        val player = Robolectric.buildActivity(TalveRelActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // Past the launcher's half second in which it takes one request to open.
        Thread.sleep(600)
        DataBindingUtil.getBinding<PlayerCastSleepBinding>(player.findViewById<ViewGroup>(R.id.topBarFragment).getChildAt(0))!!.closeButton.performClick()

        // Each poll advances the paused main looper by 100 ms so that the sheet's hiding can
        // finish and finish the activity.
        assertEquals(true, awaitValue({ shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); player.isFinishing }, true))
        shadowOf(Looper.getMainLooper()).idle()
        // null means the launcher asked for no activity at all after the close, so the maxi player
        // is not reopened.
        assertEquals(null, shadowOf(activity).peekNextStartedActivity()?.component?.className)
    }
}
