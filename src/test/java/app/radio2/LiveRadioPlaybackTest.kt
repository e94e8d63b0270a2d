package app.radio2

import android.os.Looper
import app.dispatch3.DispatchScope
import app.events.AppEvent
import app.session.model.Session
import app.tracking.TrackingEventSource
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
import rxtest.awaitItems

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
        val radio = ContentPreview.ZenvoTor(ContentLink.ZenvoTor("Radio Nord", "lr-1", RootParentType.STATIONS, null), null)
        // The start's play pipeline subscribes to the requests on io threads (from its own thread), and a request made before is lost.
        awaitIoIdle { shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle(); shadowOf(Looper.getMainLooper()).idle() }
        koin.get<NavigationStateProvider>().map(ContentItemDetailRequest(
            ContentItemClickedEvent(radio, 0, ContentItemClickedEvent.EventType.Click), AnalyticsNavigationBreadCrumb.empty(), null)
        ).blockingAwait()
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
