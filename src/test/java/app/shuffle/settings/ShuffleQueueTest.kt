/*
 * Seeds the play queue with one track each in the memory, current and priority lanes, plus twenty
 * flow tracks. It then starts an album session, opens the maxi player and presses its shuffle
 * button twice. The first press must move the priority track into the flow lane, store HEAVY,
 * leave the memory and current lanes alone, and keep the display indices contiguous. The second
 * press must restore the seeded order and store OFF. Each check awaits the expected value before
 * comparing.
 */
package app.shuffle.settings

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.session.model.Session
import app.settings.usecase.SettingValueSource
import app.talverel.binding.AbstractTalveRelControlsBinding
import com.e247.telmore.R
import music.player_ui.maxi.TalveRelActivity
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import music.settings_api.data.SettingsConstant.Shuffle.Mode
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
import radio.tracks.usecase.CompletableWithParamUseCase

/** The maxi player's shuffle button (its play mode, in TalveRelActivity) mixes the tracks to come, and pressed again puts them back. */
@RunWith(RobolectricTestRunner::class)
class ShuffleQueueTest {

    private val device = QueueTestDevice()
    private val store = device.koin.get<PlaylistSyncSource>()
    private val setting = device.koin.get<SettingValueSource<Mode>>()

    /**
     * Reads the stored queue snapshot, blocking until it loads.
     */
    private fun queue() = store.loadSnapshot().blockingGet()
    private fun List<QueueTrack>.titles(lane: LaneType) = filter { it.laneType == lane }.map { it.trackPreview.contentLink.title }

    @Test
    fun shuffleMixesTheTracksToComeAndTurningItOffPutsThemBack() {
        val flow = (1..20).map { "f$it" }
        // Display indices: m is 0, c is 1, p is 2, and f1 to f20 take 3 to 22, for 23 tracks in
        // all.
        store.pushChanges(
            listOf(queued("m", LaneType.Memory, 0), queued("c", LaneType.Current, 1), queued("p", LaneType.Priority, 2)) +
                flow.mapIndexed { i, title -> queued(title, LaneType.Flow, i + 3) }
        ).blockingAwait()
        // Played from an album: the button is enabled for a session.
        device.koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val activity = Robolectric.buildActivity(TalveRelActivity::class.java).setup().get()
        // The controls binding sits on the first child of the play mode container.
        val shuffleButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(activity.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.shuffleButton
        // Before any press, the button shows the plain shuffle icon.
        assertEquals(R.drawable.icon_shuffle, awaitValue({ shadowOf(shuffleButton.drawable)?.createdFromResId }, R.drawable.icon_shuffle))
        shuffleButton.performClick()
        // Seeing p in the flow lane marks the shuffle as applied.
        assertEquals(listOf("p"), awaitValue({ queue().titles(LaneType.Flow).filter { it == "p" } }, listOf("p")))
        assertEquals(Mode.HEAVY, awaitValue({ setting.read(SettingsConstant.Shuffle) }, Mode.HEAVY))
        val shuffled = queue()
        assertEquals(listOf("m"), shuffled.titles(LaneType.Memory))
        assertEquals(listOf("c"), shuffled.titles(LaneType.Current))
        // Both sides are sorted: the flow lane holds the twenty flow titles plus p, in any order.
        assertEquals((flow + "p").sorted(), shuffled.titles(LaneType.Flow).sorted())
        // 23 tracks numbered 0 to 22, with no gap or repeat.
        assertEquals((0..22).toList(), shuffled.map { it.displayIndex })

        assertEquals(R.drawable.icon_shuffle_on, awaitValue({ shadowOf(shuffleButton.drawable)?.createdFromResId }, R.drawable.icon_shuffle_on))
        shuffleButton.performClick()
        // The second press restores the seeded titles in order across the whole queue; the lanes
        // are not checked here.
        assertEquals(listOf("m", "c", "p") + flow, awaitValue({ queue().map { it.trackPreview.contentLink.title } }, listOf("m", "c", "p") + flow))
        assertEquals(Mode.OFF, awaitValue({ setting.read(SettingsConstant.Shuffle) }, Mode.OFF))
    }
}
