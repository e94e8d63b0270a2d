package app.queue

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import dialog.event.DialogEventSubject
import app.swipe.SwipeAction
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import playqueue.ui.QueueListFragment
import queuelist.QueueListAdapter
import rxtest.awaitItems

/**
 * The queue page (QueueFragment) and its list (QueueListFragment, which the page puts under its header),
 * with their view models and inputs from the program's container: it shows what plays next.
 */
@RunWith(RobolectricTestRunner::class)
class QueuePageTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun <F : androidx.fragment.app.Fragment> show(device: QueueTestDevice, page: F, vararg titles: String): F {
        device.koin.get<PlaylistSyncSource>().pushChanges(
            listOf(queued("Now", LaneType.Current, 0)) + titles.mapIndexed { i, title -> queued(title, LaneType.Flow, i + 1) }
        ).blockingAwait()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return page
    }

    private fun showQueue(device: QueueTestDevice, vararg titles: String) = show(device, QueueListFragment(), *titles)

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
    }

    /** The queue page's clear button asks first; clearing all empties the queue (the played report's end reason: PlayedContentReportTest). */
    @Test
    fun theQueuePageClearsTheQueue() {
        val device = QueueTestDevice()
        val dialogs = device.koin.get<DialogEventSubject>().observe().test()
        val page = show(device, QueueFragment(), "Next")

        shadowOf(Looper.getMainLooper()).idle()
        // The page's first view is its primary action, the clear button.
        (page.requireView() as ViewGroup).getChildAt(0).performClick()
        dialogs.awaitItems(1).values()[0].items[0].action()

        val queue = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().size }
        assertEquals(0, QueueTestDevice.awaitValue(queue, 0))
    }

    /** A row of the queue page swiped away (SwipeToDeleteCallback's dismissal) leaves the queue; a tapped one plays the queue from that track. */
    @Test
    fun aSwipedRowLeavesTheQueueAndATappedOnePlaysFromIt() {
        val device = QueueTestDevice()
        val page = show(device, QueueFragment(), "A", "B")
        fun find(view: View): View? = if (view is TextView && view.text == "B") view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        val content = page.requireActivity().findViewById<View>(android.R.id.content)
        QueueTestDevice.awaitValue({ find(content) != null }, true)

        val titles = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.trackPreview.contentLink.title } }
        val adapter = rxtest.views(content).filterIsInstance<RecyclerView>().first { it.adapter is QueueListAdapter }.adapter as QueueListAdapter
        adapter.onItemDismissed(adapter.items.indexOfFirst { it is app.playback.titles.PlaybackTarget.CollectionTarget && it.collection.queueTrack.trackPreview.contentLink.title == "A" })
        assertEquals(listOf("Now", "B"), QueueTestDevice.awaitValue(titles, listOf("Now", "B")))
        assertEquals(false, QueueTestDevice.awaitValue({ texts(content).contains("A") }, false))

        var row = find(content)!!
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        val current = { device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().first { it.laneType == LaneType.Current }.trackPreview.contentLink.title }
        assertEquals("B", QueueTestDevice.awaitValue(current, "B"))
        assertEquals(true, QueueTestDevice.awaitValue({ device.koin.get<QueuePlayer>().player.isPlaying }, true))
    }

    /** The queue page's history toggle shows what played (the Memory lane), which the queue list leaves out. */
    @Test
    fun theHistoryShowsWhatPlayed() {
        val device = QueueTestDevice()
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("Played", LaneType.Memory, 0), queued("Now", LaneType.Current, 1))).blockingAwait()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = QueueFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val content = { texts(activity.findViewById(android.R.id.content)) }
        QueueTestDevice.awaitValue({ content().contains("Now") }, true)
        assertEquals(false, content().contains("Played"))

        // The page's second view is the history toggle.
        (page.requireView() as ViewGroup).getChildAt(1).performClick()

        assertEquals(true, QueueTestDevice.awaitValue({ content().contains("Played") }, true))
    }
}
