package app.queue

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.swipe.SwipeAction
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import playqueue.ui.QueueListFragment
import queuelist.QueueListAdapter

/**
 * The queue page's list (QueueListFragment, which the queue page puts under its header), with its
 * view model and inputs from the program's container (ModulesHolder): it shows what plays next.
 */
@RunWith(RobolectricTestRunner::class)
class QueuePageTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun showQueue(device: QueueTestDevice, vararg titles: String): QueueListFragment {
        device.koin.get<PlaylistSyncSource>().pushChanges(
            listOf(queued("Now", LaneType.Current, 0)) + titles.mapIndexed { i, title -> queued(title, LaneType.Flow, i + 1) }
        ).blockingAwait()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = QueueListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        return list
    }

    @Test
    fun theQueueListShowsWhatPlaysNext() {
        val list = showQueue(QueueTestDevice(), "Next")

        assertEquals(true, QueueTestDevice.awaitValue({ texts(list.requireView()).contains("Next") }, true))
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
}
