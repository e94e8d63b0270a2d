package app.playback3

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cast.remote.CastRemoteControl
import app.cast.remote.CastRemoteController
import app.dispatch3.DispatchScope
import app.remote.RemoteClientSource
import app.repeat.RepeatModeWriter
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playback.report2.EndReason
import playlistsync.PlaylistSyncSource

/**
 * Track repeat while casting: with the play mode on one track, the next track's start sends the repeat
 * mode to the Cast device (TrackRepeatController, which the application starts).
 */
@RunWith(RobolectricTestRunner::class)
class TrackRepeatTest {
    private val device = QueueTestDevice()
    private val router = q6.i_2.d(ApplicationProvider.getApplicationContext<Context>())

    @After
    fun playOnThePhone() = router.routes.first { it.isDefault }.select()

    @Test
    fun theNextTrackSendsTrackRepeatToTheCastDevice() {
        // The controller follows the playing track from its start-up step on.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        // The play mode's button, twice: off, queue, track.
        repeat(2) { device.koin.get<RepeatModeWriter>().build().blockingGet() }
        val remote = device.koin.get<CastRemoteControl>() as CastRemoteController
        awaitValue({ remote.sessionManager != null }, true)
        router.routes.first { it.c() }.select()
        // The cast session's remote client reaches the player's remote client source.
        val remoteClients = device.koin.get<RemoteClientSource>()
        awaitValue({ remoteClients.getRemoteClient().isPresent }, true)
        val client = remoteClients.getRemoteClient().get()
        assertEquals(0, client.repeatMode)

        device.koin.get<QueuePlayer>().accept(EndReason.ENDED)
        assertEquals(2, awaitValue({ client.repeatMode }, 2))
    }
}
