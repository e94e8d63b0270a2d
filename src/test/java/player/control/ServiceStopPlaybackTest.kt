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
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val results = device.koin.get<PlaybackStateSwitcher>().build().test()
        results.awaitItems(1)
        device.koin.get<PlayTarget>().build().blockingAwait()
        results.awaitItems(2)

        device.koin.get<SwitchOnFlagUseCase>().build().blockingAwait()
        results.awaitItems(3)

        assertEquals(listOf(Result.Idle, Result.Success, Result.Idle), results.values())
        assertEquals(Player.STATE_IDLE, device.koin.get<QueuePlayer>().player.playbackState)
        results.dispose()
    }
}
