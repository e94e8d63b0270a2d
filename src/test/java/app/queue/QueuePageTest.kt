package app.queue

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.session.model.Session
import app.talverel.binding.AbstractTalveRelControlsBinding
import com.e247.telmore.R
import music.player_ui.maxi.TalveRelActivity
import radio.tracks.usecase.CompletableWithParamUseCase
import androidx.recyclerview.widget.RecyclerView
import dialog.event.DialogEventSubject
import app.swipe.SwipeAction
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import playqueue.ui.QueueListFragment
import queuelist.QueueListAdapter
import rxtest.awaitItems
import rxtest.overlappingTexts
import rxtest.texts

/**
 * The queue page (QueueFragment) and its list (QueueListFragment, which the page puts under its header), as the maxi
 * player's queue button opens them: it shows what plays next.
 */
@RunWith(RobolectricTestRunner::class)
class QueuePageTest {

    private lateinit var controller: ActivityController<TalveRelActivity>

    /** The maxi player of a queue of [tracks] (an album's session), whose play mode's queue button opens the queue page. */
    private fun openQueue(device: QueueTestDevice, tracks: List<music.queue_api.playqueue.domain.model.QueueTrack>): QueueFragment {
        device.koin.get<PlaylistSyncSource>().pushChanges(tracks).blockingAwait()
        device.koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(QueueTestDevice.track("Now").albumLink)).blockingAwait()
        controller = Robolectric.buildActivity(TalveRelActivity::class.java).setup()
        val activity = controller.get()
        val queueButton = DataBindingUtil.getBinding<AbstractTalveRelControlsBinding>(activity.findViewById<ViewGroup>(R.id.playModeFragment).getChildAt(0))!!.queueButton
        QueueTestDevice.awaitValue({ queueButton.isEnabled }, true)
        queueButton.performClick()
        val page = { activity.supportFragmentManager.findFragmentById(R.id.talverelNavigationContainer) as? QueueFragment }
        QueueTestDevice.awaitValue({ page()?.view != null }, true)
        return page()!!
    }

    private fun show(device: QueueTestDevice, vararg titles: String) =
        openQueue(device, listOf(queued("Now", LaneType.Current, 0)) + titles.mapIndexed { i, title -> queued(title, LaneType.Flow, i + 1) })

    /** The queue page's list (QueueListFragment), which the page puts under its header (through the activity's fragment manager). */
    private fun showQueue(device: QueueTestDevice, vararg titles: String) = queueList(show(device, *titles))

    private fun queueList(page: QueueFragment): QueueListFragment {
        QueueTestDevice.awaitValue({ rxtest.find<QueueListFragment>(page.parentFragmentManager)?.view != null }, true)
        return rxtest.find<QueueListFragment>(page.parentFragmentManager)!!
    }

    @Test
    fun theQueueListShowsWhatPlaysNext() {
        val list = showQueue(QueueTestDevice(), "Next")

        assertEquals(true, QueueTestDevice.awaitValue({ texts(list.requireView()).contains("Next") }, true))
        // The Flow lane's header names what its tracks come from (QueueNextFrom, formatted).
        assertEquals(true, texts(list.requireView()).contains("Næste fra Album"))
    }

    /** A track dragged above another in its lane plays before it: the queue is saved in the new order. */
    @Test
    fun aDroppedTrackMovesInTheQueue() {
        val device = QueueTestDevice()
        val list = showQueue(device, "A", "B")
        val titles = { texts(list.requireView()).filter { it == "A" || it == "B" } }
        QueueTestDevice.awaitValue(titles, listOf("A", "B"))

        // The rows are the Flow lane's header, A and B: B is dragged onto A's place and dropped there.
        val adapter = ((list.requireView() as ViewGroup).getChildAt(0) as RecyclerView).adapter as QueueListAdapter
        adapter.onItemMoved(2, 1)
        adapter.onSwipeAction(1, SwipeAction.DRAG_AND_DROP)

        val queue = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.trackPreview.contentLink.title } }
        assertEquals(listOf("Now", "B", "A"), QueueTestDevice.awaitValue(queue, listOf("Now", "B", "A")))
        assertEquals(listOf("B", "A"), QueueTestDevice.awaitValue(titles, listOf("B", "A")))
        // The player's next is B.
        val player = device.koin.get<QueuePlayer>()
        player.accept(null)
        assertEquals("B", player.player.currentMediaItem?.mediaMetadata?.title)
    }

    /** A track dropped among the previews stays in the Flow lane, after its other tracks: it plays before the previews. */
    @Test
    fun aTrackDroppedAmongThePreviewsPlaysBeforeThem() {
        val device = QueueTestDevice()
        val list = queueList(openQueue(device, listOf(queued("Now", LaneType.Current, 0), queued("A", LaneType.Flow, 1), queued("B", LaneType.Flow, 2), queued("V", LaneType.Preview, 3))))
        QueueTestDevice.awaitValue({ texts(list.requireView()).contains("V") }, true)

        // The rows are the Flow lane's header, A, B, the Preview lane's header and V: A is dragged below the Preview header and dropped there.
        val adapter = ((list.requireView() as ViewGroup).getChildAt(0) as RecyclerView).adapter as QueueListAdapter
        adapter.onItemMoved(1, 2)
        adapter.onItemMoved(2, 3)
        adapter.onSwipeAction(3, SwipeAction.DRAG_AND_DROP)

        val queue = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.trackPreview.contentLink.title } }
        assertEquals(listOf("Now", "B", "A", "V"), QueueTestDevice.awaitValue(queue, listOf("Now", "B", "A", "V")))
    }

    /** The queue page's clear button asks first; clearing all empties the queue (the played report's end reason: PlayedContentReportTest). */
    @Test
    fun theQueuePageClearsTheQueue() {
        val device = QueueTestDevice()
        val dialogs = device.koin.get<DialogEventSubject>().observe().test()
        val page = show(device, "Next")

        shadowOf(Looper.getMainLooper()).idle()
        // The page's first view is its primary action, the clear button.
        (page.requireView() as ViewGroup).getChildAt(0).performClick()
        dialogs.awaitItems(1).values()[0].items[0].action()

        val queue = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().size }
        assertEquals(0, QueueTestDevice.awaitValue(queue, 0))
    }

    /** Online, the queue page's save-as-playlist action can be tapped: offline mode disables it. */
    @Test
    fun theSaveAsPlaylistActionIsEnabledOnline() {
        val page = show(QueueTestDevice(), "Next")
        shadowOf(Looper.getMainLooper()).idle()
        // The page's third view is the save-as-playlist action.
        assertEquals(true, (page.requireView() as ViewGroup).getChildAt(2).isEnabled)
        // The page's actions read their words, and its texts lie apart (queue_fragment).
        assertEquals(listOf("Ryd kø", "Historik", "Gem som playliste"), (0..2).map { ((page.requireView() as ViewGroup).getChildAt(it) as TextView).text.toString() })
        assertEquals(emptyList<Pair<String, String>>(), overlappingTexts(page.requireView()))
    }

    /** A row of the queue page swiped away (SwipeToDeleteCallback's dismissal) leaves the queue, and the player's next skips it; a tapped one plays the queue from that track. */
    @Test
    fun aSwipedRowLeavesTheQueueAndATappedOnePlaysFromIt() {
        val device = QueueTestDevice()
        val page = show(device, "A", "B", "C")
        fun find(view: View): View? = if (view is TextView && view.text == "C") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val content = page.requireView()
        QueueTestDevice.awaitValue({ find(content) != null }, true)

        val titles = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.trackPreview.contentLink.title } }
        val adapter = rxtest.views(content).filterIsInstance<RecyclerView>().first { it.adapter is QueueListAdapter }.adapter as QueueListAdapter
        adapter.onItemDismissed(adapter.items.indexOfFirst { it is app.playback.titles.PlaybackTarget.CollectionTarget && it.collection.queueTrack.trackPreview.contentLink.title == "A" })
        assertEquals(listOf("Now", "B", "C"), QueueTestDevice.awaitValue(titles, listOf("Now", "B", "C")))
        assertEquals(false, QueueTestDevice.awaitValue({ texts(content).contains("A") }, false))
        val player = device.koin.get<QueuePlayer>()
        player.accept(null)
        assertEquals("B", player.player.currentMediaItem?.mediaMetadata?.title)

        var row = find(content)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        val current = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().first { it.laneType == LaneType.Current }.trackPreview.contentLink.title }
        assertEquals("C", QueueTestDevice.awaitValue(current, "C"))
        assertEquals(true, QueueTestDevice.awaitValue({ player.player.isPlaying }, true))
        assertEquals("C", player.player.currentMediaItem?.mediaMetadata?.title)
    }

    /** The queue page's history toggle shows what played (the Memory lane), which the queue list leaves out, also after the player was in the background. */
    @Test
    fun theHistoryShowsWhatPlayed() {
        val device = QueueTestDevice()
        val page = openQueue(device, listOf(queued("Played", LaneType.Memory, 0), queued("Now", LaneType.Current, 1)))
        val content = { texts(page.requireView()) }
        QueueTestDevice.awaitValue({ content().contains("Now") }, true)
        assertEquals(false, content().contains("Played"))
        // The player goes to the background and comes back.
        controller.pause().stop().restart().start().resume()

        // The page's second view is the history toggle.
        (page.requireView() as ViewGroup).getChildAt(1).performClick()

        assertEquals(true, QueueTestDevice.awaitValue({ content().contains("Played") }, true))
    }
}
