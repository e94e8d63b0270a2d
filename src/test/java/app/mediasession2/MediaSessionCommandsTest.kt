package app.mediasession2

import app.session.model.Session
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import radio.tracks.usecase.CompletableWithParamUseCase
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.PauseTarget
import playback.queue.PlayTarget
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playback.queue.QueueTestDevice.Companion.awaitValue
import playback.queue.QueueTestDevice.Companion.queued
import playlistsync.PlaylistSyncSource

/**
 * What the media service's session hands its callback (a car, the lock screen, a headset: Robolectric's session
 * controller doesn't pass its commands on): play, next, pause and seek reach the player that plays the queue. Play
 * resumes a paused track (PlaybackStateAction: the player's Idle state plays).
 */
@RunWith(RobolectricTestRunner::class)
class MediaSessionCommandsTest {
    @Test
    fun theSessionsCommandsReachThePlayer() {
        val device = QueueTestDevice()
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(queued("a", LaneType.Current, 0), queued("b", LaneType.Flow, 1))).blockingAwait()
        device.koin.get<CompletableWithParamUseCase>()
            .build(Session.CollectionSession(ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null))).blockingAwait()
        val player = device.koin.get<QueuePlayer>().player
        val session = device.koin.get<MediaSessionCallback>()
        // Played, then paused: the player holds the queue's current track.
        device.koin.get<PlayTarget>().build().andThen(device.koin.get<PauseTarget>().build()).blockingAwait()

        session.onPlay()
        assertEquals("tr-a", awaitValue({ player.currentMediaItem?.uri.takeIf { player.isPlaying } }, "tr-a"))
        session.onSkipToNext()
        assertEquals("tr-b", awaitValue({ player.currentMediaItem?.uri }, "tr-b"))
        session.onPause()
        assertEquals(false, awaitValue({ player.isPlaying }, false))
        session.onSeekTo(42_000)
        assertEquals(42_000L, awaitValue({ player.currentPosition }, 42_000L))
    }
}
