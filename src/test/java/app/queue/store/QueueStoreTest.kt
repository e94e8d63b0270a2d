/*
 * Exercises QueueStore against SavedQueue, an in-memory PlayQueueRepository that outlives each
 * store, so a second QueueStore on the same instance reads what the first one saved. The tests
 * push a four-track queue, then check that it reloads after a restart, that a removal renumbers
 * the rest, and how QueueWindowSource reorders the queue when shuffle is on.
 */
package app.queue.store

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.queue.model.QueueEvent
import music.queue.playqueue.QueueTrackMover
import music.queue.playqueue.QueueTracksSource2
import music.queue.playqueue.QueueWindowSource
import music.queue.playqueue.ShuffleEnabledSource
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.queued
import playqueue.repository.PlayQueueRepository

@RunWith(RobolectricTestRunner::class)
class QueueStoreTest {

    /** What the device keeps between two runs of the program. */
    private class SavedQueue : PlayQueueRepository {
        var saved: List<QueueTrack> = emptyList()
        /**
         * Each save replaces the whole list, and only once the Completable is subscribed.
         */
        override fun saveQueue(queue: List<QueueTrack>) = Completable.fromAction { saved = queue }
        override fun loadQueue() = Single.fromCallable { saved }
    }

    private fun List<QueueTrack>.summary() = map { "${it.trackPreview.contentLink.title}:${it.laneType::class.simpleName}" }

    private val queue = listOf(
        queued("a", LaneType.Memory, 0),
        queued("b", LaneType.Current, 1),
        queued("c", LaneType.Flow, 2),
        queued("d", LaneType.Flow, 3),
    )

    @Test
    fun theQueueIsStillThereAfterARestart() {
        val device = SavedQueue()
        // blockingAwait makes sure the save has finished before the second store loads.
        QueueStore(device).pushChanges(queue).blockingAwait()

        val afterRestart = QueueStore(device)
        assertEquals(queue, afterRestart.loadSnapshot().blockingGet())
        // The first emission wraps the Current track, so b is expected.
        assertEquals("b", afterRestart.observeQueue().blockingFirst().get().trackPreview.contentLink.title)
    }

    @Test
    fun removingATrackRenumbersTheRestAndSavesIt() {
        val device = SavedQueue()
        val store = QueueStore(device)
        store.pushChanges(queue).blockingAwait()

        // Passing c's uid drops c, and the displayIndex values 0, 1 and 3 that are left are
        // expected back as 0, 1 and 2.
        store.loadPlaylist(queue[2].uid).blockingAwait()

        assertEquals(listOf(0, 1, 2), store.loadSnapshot().blockingGet().map { it.displayIndex })
        assertEquals(listOf("a:Memory", "b:Current", "d:Flow"), store.loadSnapshot().blockingGet().summary())
    }

    @Test
    fun withShuffleOnTheQueueIsReorderedAroundTheUpcomingTrack() {
        val store = QueueStore(SavedQueue())
        store.pushChanges(queue).blockingAwait()
        val shuffleOn = object : ShuffleEnabledSource {
            override fun build() = Single.just(true)
        }

        // With shuffle reported on, the window source moves the queue to index 2, which is c, the
        // track after the Current b, so b becomes Memory and c becomes Current.
        val event = QueueWindowSource(QueueTracksSource2(store), QueueTrackMover(store), shuffleOn).build().blockingGet()

        assertEquals(QueueEvent.QueueMovedToIndex(2), event)
        assertEquals(listOf("a:Memory", "b:Memory", "c:Current", "d:Flow"), store.loadSnapshot().blockingGet().summary())
    }
}
