/*
 * Runs the sleep timer on virtual time: the computation scheduler is replaced by one
 * TestScheduler, a mode is handed to QueueStateHolder, the clock is advanced, and the
 * remaining-time stream, the player, the current mode and the now-playing text are checked. The
 * scheduler is shared by all tests in the class, so its time adds up across them.
 */
package app.sleeptimer

import app.connection.SleepTimerSource
import app.session.model.Session
import app.streaming.StreamingState
import backend.BackEndAddress
import backend.BackEndServer
import app.sleeptimer.state.NowPlayingController
import app.sleeptimer.state.QueueStateHolder
import app.timer.Millis
import app.timer.SleepTimerMode
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.TestScheduler
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.queue.PlayTarget
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playback.state.StateSupplier
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase
import radio.tracks.usecase.SingleUseCase
import java.util.Optional
import java.util.concurrent.TimeUnit
import rxtest.tapLiveRadio

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    /**
     * Points at the companion's scheduler so the tests advance the same clock that RxJavaPlugins
     * hands out.
     */
    private val clock = SleepTimerTest.clock

    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()

        // Set before the first test's start: the program's start (CrossfadeController) already subscribes the sleep timer.
        private val clock = TestScheduler()

        @BeforeClass @JvmStatic
        fun useClock() {
            // From here on, Rx work sent to the computation scheduler waits on this clock and
            // moves only when a test calls advanceTimeBy.
            RxJavaPlugins.setComputationSchedulerHandler { clock }
        }

        @AfterClass @JvmStatic
        fun resetClock() {
            // Removes the handler so later test classes get the real schedulers again.
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun aPickedPresetCountsDownAndPausesPlaybackWhenItRunsOut() {
        val device = QueueTestDevice()
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        // The queue is an album's: the sleep timer's stop step pauses a collection's playback.
        device.koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(QueueTestDevice.track("a").albumLink)).blockingAwait()
        val player = device.koin.get<QueuePlayer>()
        device.koin.get<PlayTarget>().build().blockingAwait()
        val timer = device.koin.get<SleepTimerSource>()
        // The test observer records every emitted value, so values().last() is the latest
        // remaining time.
        val remaining = timer.observeRemainingTime().test()

        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.FIFTEEN)
        clock.advanceTimeBy(14, TimeUnit.MINUTES)
        // FIFTEEN is 15 minutes: after 14 of them, 15 − 14 = 1 minute, i.e. 60_000 ms, is left and
        // the track still plays.
        assertEquals(Optional.of(Millis(60_000)), remaining.values().last())
        assertTrue(player.player.isPlaying)

        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        assertFalse(player.player.isPlaying)
        // When the count runs out, the player pauses, the mode falls back to OFF and the remaining
        // time turns empty.
        assertEquals(SleepTimerMode.OFF, timer.currentAction())
        assertEquals(Optional.empty<Millis>(), remaining.values().last())
    }

    @Test
    fun aPlayingLiveRadioStopsWhenTheTimerRunsOut() {
        val koin = GlobalContext.get()
        tapLiveRadio()
        // Pairs the streaming state with whether the current session is a ZenvoTorSession.
        val state = { koin.get<StateSupplier>().get() to (koin.get<SingleUseCase>().build().blockingGet() is Session.ZenvoTorSession) }
        assertEquals(StreamingState.Idle to true, QueueTestDevice.awaitValue(state, StreamingState.Idle to true))

        koin.get<QueueStateHolder>().accept(SleepTimerMode.FIFTEEN)
        clock.advanceTimeBy(15, TimeUnit.MINUTES)
        // After the 15 minutes, the streaming state is Ready while the session is still a
        // ZenvoTorSession.
        assertEquals(StreamingState.Ready to true, QueueTestDevice.awaitValue(state, StreamingState.Ready to true))
    }

    @Test
    fun anotherModeRestartsTheCountAndOffStopsIt() {
        val device = QueueTestDevice()
        val timer = device.koin.get<SleepTimerSource>()
        val holder = device.koin.get<QueueStateHolder>()

        holder.accept(SleepTimerMode.THIRTY)
        clock.advanceTimeBy(20, TimeUnit.MINUTES)
        holder.accept(SleepTimerMode.CUSTOM_SLEEPTIMER)
        val remaining = timer.observeRemainingTime().test()
        // 30 × 60_000 = 1_800_000 ms: the count starts again in full for the new mode instead of
        // keeping the 10 minutes that THIRTY had left.
        assertEquals(Optional.of(Millis(30 * 60_000L)), remaining.values().last())

        holder.accept(SleepTimerMode.OFF)
        clock.advanceTimeBy(60, TimeUnit.MINUTES)
        // An hour after OFF, nothing has fired: the remaining time stays empty.
        assertEquals(Optional.empty<Millis>(), remaining.values().last())
        assertEquals(SleepTimerMode.OFF, timer.currentAction())
    }

    @Test
    fun theTimeLeftShowsAsText() {
        val device = QueueTestDevice()
        val text = device.koin.get<NowPlayingController>().build().test()

        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.FORTYFIVE)
        clock.advanceTimeBy(61, TimeUnit.SECONDS)
        // 45:00 less 61 seconds is 43:59, shown as minutes and seconds.
        assertEquals("43:59", text.values().last())

        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.OFF)
        assertEquals("", text.values().last())

        // Stop dance shows its states (it starts with the dance); the end of the track shows the time that it counts.
        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.STOPDANCE)
        assertEquals("Dans!", text.values().last())
        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.AFTER_CURRENT_TRACK)
        assertEquals("", text.values().last())
    }
}
