package player.control

import app.media.MediaAction
import app.result.Result
import app.result.ResultStore
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.PlayTarget
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import rxtest.awaitItems

/** The media service's stop (its sleep timer's end) as the started program wires it. */
@RunWith(RobolectricTestRunner::class)
class ServiceStopPlaybackTest {

    private val device = QueueTestDevice()

    @Test
    fun withoutACastSessionTheStopPausesThePlayerAndThenStopsTheEngine() {
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val results = device.koin.get<PlaybackStateSwitcher>().build().test()
        results.awaitItems(1)
        device.koin.get<PlayTarget>().build().blockingAwait()
        results.awaitItems(2)
        val actions = device.koin.get<ResultStore>().build().test()

        device.koin.get<SwitchOnFlagUseCase>().build().blockingAwait()
        results.awaitItems(3)
        actions.awaitItems(1) // the engine's stop reaches the store on another thread

        assertEquals(listOf(Result.Idle, Result.Success, Result.Idle), results.values())
        assertEquals(listOf(MediaAction.Stop), actions.values())
        results.dispose()
        actions.dispose()
    }
}
