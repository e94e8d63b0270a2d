/*
 * Starts a live radio on the local back end and counts the heartbeats that the server records.
 * There is one while it plays, carrying the radio's id and stream url, and a second after leaving
 * it, with the same playback session id. awaitHeartbeats polls the server's list and asserts the
 * exact count, so the order of play, state update and leave decides what each index holds.
 */
package app.startup9

import app.dispatch3.DispatchScope
import app.radio2.RadioPlaybackHandler
import app.session.model.Session
import backend.BackEndAddress
import backend.BackEndServer
import live.radio.ZenvoTorTracksData
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import playback.queue2.PlaybackStateSource
import queue.QueueAddAction
import radio.tracks.usecase.CompletableUseCase
import zenvotor.ZenvoTor

/** The live radio heartbeat that AppComponentCallbacks runs from the start reaches the back end. */
@RunWith(RobolectricTestRunner::class)
class LiveRadioHeartbeatTest {
    @get:Rule
    val backEnd = BackEndServer()
    private val server get() = backEnd.server

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aPlayingLiveRadioReportsItsSessionToTheBackEnd() {
        // Lets the tasks queued on the steady-startup thread run first, so the start's
        // subscriptions exist before the radio plays.
        shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
        val koin = GlobalContext.get()
        val link = ContentLink.ZenvoTor("Radio Nord", "lr-1", RootParentType.STATIONS, null)
        val session = Session.ZenvoTorSession(
            ZenvoTor(ContentPreview.ZenvoTor(link, null), "http://localhost/live/lr-1.m3u8"),
            AnalyticsNavigationBreadCrumb("Stationer", null, null, null, null)
        )
        // The live radio's play request: its stream plays (its player reports it streaming), then its session starts.
        koin.get<RadioPlaybackHandler>().map(QueueAddAction.Radio(session.zenvoTor, session.analyticsNavigationBreadCrumb)).blockingAwait()
        // Publishes the radio's session as the playback state, with no tracks.
        koin.get<PlaybackStateSource>().update(ZenvoTorTracksData(session, null, emptyList()))

        awaitHeartbeats(1)
        val heartbeat = server.heartbeats.first()
        assertEquals("lr-1", heartbeat["radioId"])
        assertEquals("http://localhost/live/lr-1.m3u8", heartbeat["streamingUrl"])

        // Leaving the live radio ends its session on the back end, and the heartbeat stops.
        koin.get<CompletableUseCase>().build().blockingAwait()
        awaitHeartbeats(2)
        // Both heartbeats share the playback session id, so the second belongs to the same
        // session.
        assertEquals(heartbeat["playbackSessionId"], server.heartbeats[1]["playbackSessionId"])
    }

    private fun awaitHeartbeats(count: Int) {
        val until = System.currentTimeMillis() + 20_000
        // Polls every 20 ms for up to 20 seconds; the assertion then fails on too few heartbeats
        // and also on too many.
        while (server.heartbeats.size < count && System.currentTimeMillis() < until) Thread.sleep(20)
        assertEquals(count, server.heartbeats.size)
    }
}
