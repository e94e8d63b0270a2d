package app.queue

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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

    @Test
    fun theQueueListShowsWhatPlaysNext() {
        val device = QueueTestDevice()
        device.koin.get<PlaylistSyncSource>().pushChanges(
            listOf(queued("Now", LaneType.Current, 0), queued("Next", LaneType.Flow, 1))
        ).blockingAwait()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = QueueListFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()

        assertEquals(true, QueueTestDevice.awaitValue({ texts(list.requireView()).contains("Next") }, true))
    }
}
