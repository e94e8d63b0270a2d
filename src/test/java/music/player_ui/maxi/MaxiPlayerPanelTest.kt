package music.player_ui.maxi

import android.view.ViewGroup
import android.os.Looper
import android.view.MotionEvent
import org.robolectric.annotation.Config
import playback.queue.QueuePlayer
import app.talverel.binding.AbstractMiniPlayerBinding
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import androidx.databinding.DataBindingUtil
import app.calveza.QueueEventSupplier
import app.session.model.Session
import app.talverel.binding.TrackInfoBaseBinding
import com.e247.telmore.R
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase
import rxtest.awaitItems

/**
 * The maxi player's panel (TalveRelFragment, in TalveRelActivity) holds its track options and seek bar: they show the
 * playing track and its progress, which moves while it plays, a drag on the seek bar seeks and a tap on the menu button
 * asks for the track's context menu. The activity is shown on a phone's screen, and the drag goes through its window.
 */
@RunWith(RobolectricTestRunner::class)
class MaxiPlayerPanelTest {
    @Test @Config(qualifiers = "w411dp-h891dp")
    fun thePanelShowsThePlayingTrackSeeksAndOpensItsMenu() {
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val menus = koin.get<QueueEventSupplier>().build().test()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().visible().get()
        val options = activity.findViewById<ViewGroup>(R.id.detailOptionsFragment)
        val binding = DataBindingUtil.getBinding<TrackInfoBaseBinding>(options.getChildAt(0))!!

        assertEquals("a", awaitValue({ binding.titleView.text?.toString() }, "a"))
        val seekBar = DataBindingUtil.getBinding<app.talverel.binding.SeekBarBindingBase>(activity.findViewById<ViewGroup>(R.id.seekbarFragment).getChildAt(0))!!
        assertEquals("-03:00", awaitValue({ seekBar.remainingText.text?.toString() }, "-03:00"))
        // Played (the controls' play button), the position moves with the player's clock.
        val controls = DataBindingUtil.getBinding<AbstractMiniPlayerBinding>(activity.findViewById<ViewGroup>(R.id.playbackControlsFragment).getChildAt(0))!!
        controls.thirdIcon.performClick()
        assertEquals(R.drawable.icon_pause, awaitValue({ shadowOf(controls.thirdIcon.drawable).createdFromResId }, R.drawable.icon_pause))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(true, awaitValue({ seekBar.elapsedText.text?.toString().let { it != null && it != "00:00" } }, true))
        // Paused, so that the seeked position stays.
        controls.thirdIcon.performClick()
        assertEquals(R.drawable.icon_play, awaitValue({ shadowOf(controls.thirdIcon.drawable).createdFromResId }, R.drawable.icon_play))
        // A drag from the bar's first tenth to its middle, where a user's finger would touch it.
        val bar = seekBar.seekBar
        val at = IntArray(2).also { bar.getLocationInWindow(it) }
        fun touch(action: Int, part: Float) = activity.window.decorView.dispatchTouchEvent(
            MotionEvent.obtain(0, 0, action, at[0] + bar.width * part, at[1] + bar.height / 2f, 0))
        touch(MotionEvent.ACTION_DOWN, 0.1f)
        touch(MotionEvent.ACTION_MOVE, 0.5f)
        touch(MotionEvent.ACTION_UP, 0.5f)
        // The middle of the 3-minute track, to a pixel: the elapsed time shown and the player's position.
        assertEquals(true, awaitValue({ seekBar.elapsedText.text?.toString()?.matches(Regex("01:(29|30|31)")) }, true))
        val position = koin.get<QueuePlayer>().player.currentPosition
        assertTrue(position.toString(), position in 89_000L..91_000L)
        binding.secondaryIcon.performClick()
        assertEquals("a", (menus.awaitItems(1).values().single().contentPreview as ContentPreview.Track).contentLink.title)
    }
}
