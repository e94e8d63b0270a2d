package app.sleeptimer

import app.connection.SleepTimerSource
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.PlayTarget
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import java.util.Optional
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    private val clock = SleepTimerTest.clock

    companion object {
        // Set before the first test's start: the program's start (CrossfadeController) already subscribes the sleep timer.
        private val clock = TestScheduler()

        @BeforeClass @JvmStatic
        fun useClock() {
            RxJavaPlugins.setComputationSchedulerHandler { clock }
        }

        @AfterClass @JvmStatic
        fun resetClock() {
            RxJavaPlugins.reset()
        }
    }

    @Test
    fun aPickedPresetCountsDownAndPausesPlaybackWhenItRunsOut() {
        val device = QueueTestDevice()
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val player = device.koin.get<QueuePlayer>()
        device.koin.get<PlayTarget>().build().blockingAwait()
        val timer = device.koin.get<SleepTimerSource>()
        val remaining = timer.observeRemainingTime().test()

        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.FIFTEEN)
        clock.advanceTimeBy(14, TimeUnit.MINUTES)
        assertEquals(Optional.of(Millis(60_000)), remaining.values().last())
        assertTrue(player.player.isPlaying)

        clock.advanceTimeBy(1, TimeUnit.MINUTES)
        assertFalse(player.player.isPlaying)
        assertEquals(SleepTimerMode.OFF, timer.currentAction())
        assertEquals(Optional.empty<Millis>(), remaining.values().last())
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
        assertEquals(Optional.of(Millis(30 * 60_000L)), remaining.values().last())

        holder.accept(SleepTimerMode.OFF)
        clock.advanceTimeBy(60, TimeUnit.MINUTES)
        assertEquals(Optional.empty<Millis>(), remaining.values().last())
        assertEquals(SleepTimerMode.OFF, timer.currentAction())
    }

    @Test
    fun theTimeLeftShowsAsText() {
        val device = QueueTestDevice()
        val text = device.koin.get<NowPlayingController>().build().test()

        device.koin.get<QueueStateHolder>().accept(SleepTimerMode.FORTYFIVE)
        clock.advanceTimeBy(61, TimeUnit.SECONDS)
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
