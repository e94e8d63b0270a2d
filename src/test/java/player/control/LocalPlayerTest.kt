/*
 * Checks that playing and pausing the queue shows up in three places: the Result stream of
 * PlaybackStateSwitcher, the states of MediaPlayerStateSource, and the state map of the
 * diagnostics session. Those streams deliver on their own threads, so each test waits with
 * awaitItems or with a bounded sleep loop before it asserts.
 */
package player.control

import app.dispatch3.DispatchScope
import app.result.Result
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue.PauseTarget
import playback.queue.PlayTarget
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import session.Session
import session.SessionLog
import session.StateKey
import java.util.concurrent.TimeUnit
import rxtest.awaitItems

@RunWith(RobolectricTestRunner::class)
class LocalPlayerTest {

    private val device = QueueTestDevice()

    @Test
    fun playAndPauseOfTheQueueShowInThePlaybackStateAndTheMediaPlayerState() {
        // One track, a, in the Current lane is enough to play.
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val results = device.koin.get<PlaybackStateSwitcher>().build().test()
        val steps = device.koin.get<MediaPlayerStateSource>().build().test()
        // The first Result is there before anything plays.
        results.awaitItems(1)
        // The queue's current track joins the media player's state on its own thread, before playing.
        steps.awaitItems(1)

        device.koin.get<PlayTarget>().build().blockingAwait()
        // Each command adds exactly one Result: the second after play, the third after pause.
        results.awaitItems(2)
        device.koin.get<PauseTarget>().build().blockingAwait()
        results.awaitItems(3)
        // The media player's state follows on its own thread: its first states, then playing, then paused.
        val until = System.currentTimeMillis() + 30_000
        // Polls every 10 ms without running the main looper, because these states arrive on other
        // threads; if 30 s pass, the assertions below fail and show the states that did arrive.
        while (steps.values().lastOrNull()?.let { it.state.name == "PLAYABLE" && !it.isActive } != true && System.currentTimeMillis() < until) Thread.sleep(10)

        // Idle before play, Success while playing, Idle again after the pause.
        assertEquals(listOf(Result.Idle, Result.Success, Result.Idle), results.values())
        // Only the last two states are checked, because how many early states come first can vary.
        steps.assertValueAt(steps.values().size - 2) { it.state.name == "ONGOING" && it.currentTrack?.contentLink?.title == "a" }
        steps.assertValueAt(steps.values().size - 1) { it.state.name == "PLAYABLE" && !it.isActive }
        results.dispose()
        steps.dispose()
    }

    @Test
    fun mainStartupRecordsThePlayersStepAndThePlaybackStateInTheDiagnosticsSession() {
        // The cast gives access to the states map; if the container binds another Session type,
        // the test fails here with a ClassCastException.
        val session = device.koin.get<Session>() as SessionLog
        // MainStartup subscribes on its own thread at start.
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()

        device.koin.get<PlayTarget>().build().blockingAwait()
        // The player's step and the queue's current track come on their own threads.
        val step = "Step: ONGOING PlayWhenPlayable: true Track: a "
        val deadline = System.currentTimeMillis() + 20_000
        // Both keys have to reach their values before the loop stops; a wait for one key only
        // could assert the other too early.
        while ((session.states[StateKey.PLAYBACK_STATE] != "Success" || session.states[StateKey.LOCAL_MEDIA_SERVICE_STATE] != step) && System.currentTimeMillis() < deadline) Thread.sleep(10)

        assertEquals("Success", session.states[StateKey.PLAYBACK_STATE])
        // The string has to match exactly, including its trailing space.
        assertEquals(step, session.states[StateKey.LOCAL_MEDIA_SERVICE_STATE])
    }
}
