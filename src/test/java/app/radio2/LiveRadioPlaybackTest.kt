package app.radio2

import app.events.AppEvent
import app.session.model.Session
import app.tracking.TrackingEventSource
import app.streaming.StreamingState
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.state.PauseBuilder
import playback.state.StateSupplier
import radio.tracks.usecase.SingleUseCase
import rxtest.awaitItems
import rxtest.tapLiveRadio

/** A tapped live radio plays its stream from the back end on the live radio's player, until it is stopped. */
@RunWith(RobolectricTestRunner::class)
class LiveRadioPlaybackTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin = GlobalContext.get()

    /** Taps the live radio and waits until its session has started and its stream plays. */
    private fun playRadio(): Session.ZenvoTorSession {
        tapLiveRadio()
        // The play pipeline that PlayerInitializer runs from the start hands the request to the radio's start.
        var current = koin.get<SingleUseCase>().build().blockingGet()
        for (i in 0 until 400) {
            if (current is Session.ZenvoTorSession && koin.get<StateSupplier>().get() == StreamingState.Idle) break
            Thread.sleep(50); current = koin.get<SingleUseCase>().build().blockingGet()
        }
        return current as Session.ZenvoTorSession
    }

    @Test
    fun aTappedLiveRadioPlaysItsStreamUntilItStops() {
        val session = playRadio()
        // The stream is asked for over https.
        assertEquals("https://localhost:${BackEndAddress.port()}/live/lr-1.m3u8", session.zenvoTor.streamUrl)
        // The played radio keeps the back end's id and title in their places.
        assertEquals("lr-1" to "Radio Nord", session.zenvoTor.preview.contentLink.let { it.id to it.title })
        assertEquals(StreamingState.Idle, koin.get<StateSupplier>().get())

        koin.get<PauseBuilder>().build().blockingAwait()
        assertEquals(StreamingState.Ready, koin.get<StateSupplier>().get())
    }

    @Test
    fun aStoppedLiveRadioIsTrackedAsPlayedByStreamingAnalyticsFromTheStart() {
        val events = koin.get<TrackingEventSource>().build().filter { it is AppEvent.PlayedRadio }.test()
        val session = playRadio()
        Thread.sleep(500) // the radio plays a while

        koin.get<PauseBuilder>().build().blockingAwait()

        val played = events.awaitItems(1).values().single() as AppEvent.PlayedRadio
        assertEquals(session.zenvoTor.preview, played.zenvoTorPreview)
    }
}
