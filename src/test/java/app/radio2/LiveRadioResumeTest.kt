package app.radio2

import app.mediasession2.MediaSessionCallback
import app.session.model.Session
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
import rxtest.idle
import rxtest.tapLiveRadio

/** A paused live radio plays its stream again when the media session's play is pressed (a headset, a car, the lock screen). */
@RunWith(RobolectricTestRunner::class)
class LiveRadioResumeTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private val koin = GlobalContext.get()
    private val state = { koin.get<StateSupplier>().get() }

    @Test
    fun thePlayButtonOfTheMediaSessionResumesAPausedLiveRadio() {
        tapLiveRadio()
        idle { koin.get<SingleUseCase>().build().blockingGet() is Session.ZenvoTorSession && state() == StreamingState.Idle }
        assertEquals(StreamingState.Idle, state())
        koin.get<PauseBuilder>().build().blockingAwait()
        idle { state() == StreamingState.Ready }
        assertEquals(StreamingState.Ready, state())

        // The play button of a headset, a car or the lock screen: what the media service's session hands its callback.
        koin.get<MediaSessionCallback>().onPlay()
        idle { state() == StreamingState.Idle }
        assertEquals(StreamingState.Idle, state())
        assertEquals("lr-1", (koin.get<SingleUseCase>().build().blockingGet() as Session.ZenvoTorSession).zenvoTor.preview.contentLink.id)
    }
}
