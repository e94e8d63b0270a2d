package app.queue2

import app.dispatch3.DispatchScope
import app.dispatch3.HandlerScopedExecutor
import io.realm.RealmConfiguration
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.queued
import playqueue.repository.PlayQueueRepository

@RunWith(RobolectricTestRunner::class)
class PlayQueueStoreTest {

    @Test
    fun theQueueIsStillThereAfterTheProgramRestarts() {
        val queue = listOf(queued("a", LaneType.Memory, 0), queued("b", LaneType.Current, 1), queued("c", LaneType.Flow, 2))
        GlobalContext.get().get<PlayQueueRepository>().saveQueue(queue).blockingAwait()

        // A new store over the same device storage, as the next start of the program has.
        val restarted = PlayQueueStore(RealmConfiguration.Builder().name("queue_realm").build(), HandlerScopedExecutor(DispatchScope.QueueDatabaseScope))
        assertEquals(
            queue.map { it.trackPreview.contentLink.title to it.laneType },
            restarted.loadQueue().blockingGet().map { it.trackPreview.contentLink.title to it.laneType }
        )
    }
}
