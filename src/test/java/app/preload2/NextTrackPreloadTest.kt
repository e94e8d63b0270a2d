package app.preload2

import backend.BackEndAddress
import backend.BackEndServer
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.TrackForPlaybackRequest
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import player.events.PlayerInfo
import player.events.SessionState
import playlistsync.PlaylistSyncSource
import preload.PreloadControl
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings

/** With gapless play on (its default), the track after the playing one is preloaded (CrossfadeController from the start). */
@RunWith(RobolectricTestRunner::class)
class NextTrackPreloadTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theTrackAfterThePlayingOneIsPreloaded() {
        val device = QueueTestDevice()
        val album = ContentLink.Album("Vinterlys", "al-1", RootParentType.SEARCH, null)
        device.koin.get<ZenvaLixSettings>().accept(
            QueueAddAction.Add(RenbeToQueueItem.ContentItem(album), QueueAddPosition.Index(0), AnalyticsNavigationBreadCrumb.empty(), false))
        assertEquals(true, QueueTestDevice.awaitValue({ device.koin.get<QueuePlayer>().player.isPlaying }, true))

        val preload = device.koin.get<PreloadControl>()
        val until = System.currentTimeMillis() + 60_000
        while (preload.getPlaybackState() != SessionState.ActiveState && System.currentTimeMillis() < until) {
            QueueTestDevice.awaitValue({ preload.getPlaybackState() }, SessionState.ActiveState)
        }
        val next = device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet()[1].track
        assertEquals("tr-2", next.contentLink.id)
        val handed = preload.requestPlayerForTrack(TrackForPlaybackRequest(next, 0, keepCurrentPlayer = true)).blockingGet()
        assertTrue(handed is PlayerInfo.PreloadedPlayerInfo)
    }
}
