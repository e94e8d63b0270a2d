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
import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository
import rxtest.awaitIoIdle

@RunWith(RobolectricTestRunner::class)
class PlayQueueStoreTest {

    @Test
    fun theQueueIsStillThereAfterTheProgramRestarts() {
        // MainStartup's reading of the queue at start (which saves what it loads on the queue database thread) is done first.
        awaitIoIdle {
            shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
            shadowOf(DispatchScope.QueueDatabaseScope.handler.looper).idle()
        }
        GlobalContext.get().get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        val queue = listOf(queued("a", LaneType.Memory, 0), queued("b", LaneType.Current, 1), queued("c", LaneType.Flow, 2))
        GlobalContext.get().get<PlayQueueRepository>().saveQueue(queue).blockingAwait()

        // A new store over the same device storage, as the next start of the program has.
        val restarted = PlayQueueStore(RealmConfiguration.Builder().name("queue_realm").build(), HandlerScopedExecutor(DispatchScope.QueueDatabaseScope))
        // Each track keeps its lane and the analytics breadcrumb of the page that it was played from.
        assertEquals(
            queue.map { Triple(it.trackPreview.contentLink.title, it.laneType, it.navigationBreadCrumb) },
            restarted.loadQueue().blockingGet().map { Triple(it.trackPreview.contentLink.title, it.laneType, it.navigationBreadCrumb) }
        )
    }
}
