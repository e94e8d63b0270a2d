package player.control

import androidx.media3.common.Player
import app.result.Result
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.PlayTarget
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import rxtest.awaitItems

/** The media service's stop (its sleep timer's end) as the started program wires it. */
@RunWith(RobolectricTestRunner::class)
class ServiceStopPlaybackTest {

    private val device = QueueTestDevice()

    @Test
    fun withoutACastSessionTheStopPausesThePlayerAndLeavesItIdle() {
        // Watched before the queue is set: the start answers the queue that it finds empty with the play command
        // (PlaybackSettingsCoordinator), which reads the queue on another thread, so a queue set meanwhile may play at once.
        val results = device.koin.get<PlaybackStateSwitcher>().build().test()
        assertEquals(listOf(Result.Idle), results.awaitItems(1).values())
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        device.koin.get<PlayTarget>().build().blockingAwait()
        assertEquals(listOf(Result.Idle, Result.Success), results.awaitItems(2).values())

        device.koin.get<SwitchOnFlagUseCase>().build().blockingAwait()
        results.awaitItems(3)

        assertEquals(listOf(Result.Idle, Result.Success, Result.Idle), results.values())
        assertEquals(Player.STATE_IDLE, device.koin.get<QueuePlayer>().player.playbackState)
        results.dispose()
    }
}
