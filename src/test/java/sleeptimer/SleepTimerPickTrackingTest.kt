/*
 * Records a sleep timer pick through the program's own bindings: a queue test device gets track
 * "a" queued on the current lane and a collection session started, and then the selection handler
 * receives a fifteen-minute pick. The tracking event stream, subscribed before the pick, must then
 * hold exactly one ClickSleepTimer event that carries the mode's name and the queued track.
 */
package sleeptimer

import app.events.AppEvent
import app.session.model.Session
import app.timer.SleepTimerMode
import app.tracking.TrackingEventSource
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import nl.galtedex.SleepTimerTrackingAction
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.queued
import playback.queue.QueueTestDevice.Companion.track
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

/** A sleep timer picked in the sheet is recorded with the track that plays (SleepTimerActionUseCase, as the program binds it). */
@RunWith(RobolectricTestRunner::class)
class SleepTimerPickTrackingTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aPickedSleepTimerIsRecordedWithThePlayingTrack() {
        // The queue test device provides its own Koin, from which every binding below is taken.
        val koin = QueueTestDevice().koin
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        // Subscribed before the pick, so its event is captured.
        val events = koin.get<TrackingEventSource>().build().test()

        // blockingAwait returns only once the pick has been handled, so the events are already
        // there when read below.
        koin.get<SleepTimerSelectionHandler>().map(SleepTimerTrackingAction(SleepTimerMode.FIFTEEN, false)).blockingAwait()

        // single fails if there are no sleep timer clicks, or more than one.
        val click = events.values().filterIsInstance<AppEvent.ClickSleepTimer>().single()
        assertEquals("FIFTEEN", click.sleepTimerOptionClicked)
        assertEquals(track("a"), click.contentPreview)
    }
}
