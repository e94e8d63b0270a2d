/*
 * Checks that the player view model reports the queue's current track once a two-track queue and
 * an album session are set up on a QueueTestDevice. It expects the title, a successful session, no
 * buffering, a 180-second length and a position that moves on with the main looper's clock. Order
 * matters: the globally bound view model's disposables are released first. Then the queue is
 * pushed and the session built, and only then is the view model taken from the device's container.
 */
package app.player

import app.session.model.Session
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import android.os.Looper
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource
import radio.tracks.usecase.CompletableWithParamUseCase

@RunWith(RobolectricTestRunner::class)
class MiniPlayerViewModelTest {

    @Test
    fun theMiniPlayersViewModelShowsTheTrackThatTheQueuePlays() {
        // Bound from the start, before the test's settings and queue storage are.
        GlobalContext.get().get<PlayerViewModel>().disposables.dispose()
        // The queue store, the session use case and the view model below all come from this one
        // container, not the global one.
        val koin = QueueTestDevice().koin
        // Track a is Current at display index 0 and b is Flow at 1, so a is the track the toggle
        // starts and the title expected below.
        koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        koin.get<CompletableWithParamUseCase>().build(Session.CollectionSession(album)).blockingAwait()
        val model = koin.get<PlayerViewModel>()

        // awaitValue is handed the expected value along with a getter, and its return is compared
        // with that same value.
        model.togglePlaybackCommand.build().blockingAwait()
        assertEquals("a", awaitValue({ model.currentPlaylist.value?.title }, "a"))
        assertEquals(app.result.Result.Success, awaitValue({ model.playbackSession.value }, app.result.Result.Success))
        assertEquals(false, awaitValue({ model.isBuffering.value }, false))
        // The track's length (180 s).
        assertEquals(180000, awaitValue({ model.progress.value?.durationMillis }, 180000))
        // and the position moves on while it plays (the device's clock moved on by 2 s)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Any position at or past the 2 s the clock moved passes. A null progress counts as 0 and
        // fails.
        assertEquals(true, awaitValue({ (model.progress.value?.progressMillis ?: 0) >= 2000 }, true))
        // Releases the view model's subscriptions once the checks are done.
        model.disposables.dispose()
    }
}
