/*
 * Drives the maxi player's track-info and playback-controls view models on a QueueTestDevice's
 * Koin container. A queue with a current track and a flow track is pushed, and a collection
 * session for an album is started. The view models' LiveData are then polled with awaitValue until
 * they show the playing title and the play state.
 */
package app.trackinfo

import app.playbackcontrols.PlaybackControlsViewModel
import app.session.model.Session
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

@RunWith(RobolectricTestRunner::class)
class MaxiPlayerViewModelsTest {

    @Test
    fun theMaxiPlayerShowsThePlayingTrackAndItsPlayState() {
        val koin = QueueTestDevice().koin
        // Track a sits in the Current lane, so its title is the one the details are expected to
        // show.
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val details = koin.get<TrackInfoViewModel> { parametersOf(AnalyticsNavigationBreadCrumb("TalveRel", null, null, null, null)) }
        val controls = koin.get<PlaybackControlsViewModel>()

        assertEquals("a", awaitValue({ details.trackTitle.value }, "a"))
        assertEquals("Artist", details.artistTitle.value)
        // Once the retry action completes, the controls should report Success and the details
        // should stop showing the play icon.
        controls.retryAction.build().blockingAwait()
        assertEquals(app.result.Result.Success, awaitValue({ controls.resultLiveData.value }, app.result.Result.Success))
        assertEquals(false, awaitValue({ details.showPlayIcon.value }, false))
    }
}
