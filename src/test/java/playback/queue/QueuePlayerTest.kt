/*
 * Exercises the program's queue player through its container, over a QueueTestDevice whose queue
 * holds a as the current track and b and c in the Flow lane before each test. Each test drives the
 * player by a different route (PlayTarget, the player's own build, run and accept, StopAction, the
 * session use case) and reads the result back from the queue storage's snapshot and from the media
 * player's current item and play state.
 */
package playback.queue

import app.mediasession.ItemSnapshot
import app.playback.control.PlayingCheck
import app.playback.notification.PlaybackSessionSource
import app.session.model.Session
import radio.tracks.usecase.CompletableWithParamUseCase
import app.playback.control.StopAction
import app.repeat.RepeatModeWriter
import music.queue.playqueue.CurrentQueueTrackSource2
import music.queue_api.playqueue.domain.model.LaneType
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice.Companion.queued
import playback.report2.EndReason
import playlistsync.PlaylistSyncSource

@RunWith(RobolectricTestRunner::class)
class QueuePlayerTest {

    /**
     * A new device comes with each test instance, so every test starts from its own empty
     * in-memory queue storage before the init block fills it.
     */
    private val device = QueueTestDevice()
    private val store = device.koin.get<PlaylistSyncSource>()
    private val player = device.koin.get<QueuePlayer>()

    /**
     * Takes the single snapshot entry in the Current lane: single throws if there is none or more
     * than one, so a queue that has lost or doubled its current track fails here rather than
     * giving a title.
     */
    private fun current() = store.loadSnapshot().blockingGet().single { it.laneType == LaneType.Current }.trackPreview.contentLink.title

    init {
        // Runs after the property initializers above, in declaration order, so device and store
        // already exist; indices 0, 1 and 2 give the order a, b, c.
        store.pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1), queued("c", LaneType.Flow, 2))).blockingAwait()
    }

    @Test
    fun playsTheQueueAndSkipsToTheNextTrack() {
        device.koin.get<PlayTarget>().build().blockingAwait()
        assertTrue(player.player.isPlaying)
        assertEquals("tr-a", player.player.currentMediaItem?.uri)

        // A manual skip moves the current track from a to the next Flow track, b, and playback
        // goes on.
        player.run(EndReason.MANUAL_SKIP)
        assertEquals("b", current())
        assertEquals("tr-b", player.player.currentMediaItem?.uri)
        assertTrue(player.player.isPlaying)

        player.pauseTarget.build().blockingAwait()
        assertFalse(player.player.isPlaying)
        // After the pause, a run without a reason moves the current track from b back to a.
        player.run()
        assertEquals("a", current())
        assertEquals("tr-a", player.player.currentMediaItem?.uri)
        // A second run leaves a current: the test expects no step before the first track.
        player.run()
        assertEquals("a", current())
    }

    @Test
    fun atTheEndOfTheQueueItStartsAgainAndPlaysOnOnlyWithRepeat() {
        player.build().blockingAwait()
        // Three ends pass a, b and c; after the last one the queue is back at a, but without
        // repeat the player does not play on.
        repeat(3) { player.accept(EndReason.ENDED) }
        assertEquals("a", current())
        assertEquals("tr-a", player.player.currentMediaItem?.uri)
        assertFalse(player.player.isPlaying)

        // The play mode's repeat button: off turns to repeating the queue.
        assertEquals(SettingsConstant.Repeat.Mode.QUEUE, device.koin.get<RepeatModeWriter>().build().blockingGet())
        // With repeat set to QUEUE, the same three ends wrap round to a and playback continues.
        player.build().blockingAwait()
        repeat(3) { player.accept(EndReason.ENDED) }
        assertEquals("a", current())
        assertTrue(player.player.isPlaying)
    }

    @Test
    fun theMediaActionsFocusRulesSeeThePlayerPlayAndStopIt() {
        // PlayingCheck is read before and after, so it has to follow the player's state as it
        // changes, not a value taken once.
        val playing = device.koin.get<PlayingCheck>()
        device.koin.get<PlayTarget>().build().blockingAwait()
        assertTrue(playing.get())

        device.koin.get<StopAction>().run()
        assertFalse(playing.get())
        assertFalse(player.player.isPlaying)
    }

    @Test
    fun theNotificationsSessionShowsTheQueuesCurrentTrackAndItsPlayState() {
        assertEquals("a", device.koin.get<CurrentQueueTrackSource2>().build().blockingGet().get().trackPreview.contentLink.title)
        // The album session is built from the same track's album link, so the session and the
        // queue point at the same track a.
        device.koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(QueueTestDevice.track("a").albumLink)).blockingAwait()
        device.koin.get<PlayTarget>().build().blockingAwait()

        val snapshot = device.koin.get<PlaybackSessionSource>().build().blockingGet().get() as ItemSnapshot.TrackItemSnapshot
        assertEquals("a", snapshot.track.trackPreview.contentLink.title)
        // The snapshot's state has to equal what PlaybackStateSource gives at the same moment, not
        // a fixed value.
        assertEquals(device.koin.get<player.control.PlaybackStateSource>().build().blockingGet(), snapshot.state)
    }
}
