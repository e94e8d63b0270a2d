package app.radio2

import android.os.Looper
import app.dispatch3.DispatchScope
import app.mediasession2.MediaSessionCallback
import app.session.model.Session
import app.streaming.StreamingState
import backend.BackEndAddress
import backend.BackEndServer
import content.navigation.NavigationStateProvider
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.page_ui.content_click.bus.ContentItemClickedEvent
import music.page_ui.content_click.bus.ContentItemDetailRequest
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.state.PauseBuilder
import playback.state.StateSupplier
import radio.tracks.usecase.SingleUseCase
import rxtest.awaitIoIdle
import rxtest.idle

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
        val radio = ContentPreview.ZenvoTor(ContentLink.ZenvoTor("Radio Nord", "lr-1", RootParentType.STATIONS, null), null)
        // The start's play pipeline subscribes to the requests on io threads (from its own thread), and a request made before is lost.
        awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle(); shadowOf(Looper.getMainLooper()).idle() }
        koin.get<NavigationStateProvider>().map(ContentItemDetailRequest(
            ContentItemClickedEvent(radio, 0, ContentItemClickedEvent.EventType.Click), AnalyticsNavigationBreadCrumb.empty(), null)
        ).blockingAwait()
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
