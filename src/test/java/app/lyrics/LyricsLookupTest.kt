package app.lyrics

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import app.lyrics2.LyricsType
import app.playback.ObserveCurrentLyricsId
import backend.BackEndAddress
import backend.BackEndServer
import music.queue_api.playqueue.domain.model.LaneType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import java.util.concurrent.TimeUnit

/** A track's lyrics come from the back end through the program's own lyrics lookup (playerScreenModule). */
@RunWith(RobolectricTestRunner::class)
class LyricsLookupTest {
    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @get:Rule
    val backEnd = BackEndServer()

    private val device = QueueTestDevice()

    @Test
    fun thePlayingTracksLyricsIdComesFromTheBackEnd() {
        device.koin.get<PlaylistSyncSource>().pushChanges(listOf(QueueTestDevice.queued("1", LaneType.Current, 0))).blockingAwait()

        val current = device.koin.get<ObserveCurrentLyricsId>().build().timeout(10, TimeUnit.SECONDS).blockingFirst()

        assertEquals(listOf("ly-1", "tr-1"), current.get().let { listOf(it.lyricsId, it.track.trackId) })
    }

    @Test
    fun aTracksLyricsPageIsReadAndATrackWithoutLyricsFails() {
        val service = device.koin.get<LyricsService>()

        val lyrics = service.observeLyrics("tr-1").blockingGet()
        assertEquals(LyricsType.LINES, lyrics.type)
        assertEquals(listOf("Solen står op over fjorden", "og morgengry i mit vindue"), lyrics.page.items.map { it.line })
        assertEquals(listOf(4000, 3500), lyrics.page.items.map { it.durationInMs })
        assertFalse(lyrics.page.hasNextPage)
        assertEquals("Anna Berg", lyrics.writer)
        // The synced lines come page by page through their own query, with the track's id as its variable.
        assertEquals(lyrics.page.items.map { it.line }, service.observeSyncedLyrics("tr-1", null, null).blockingGet().items.map { it.line })

        // tr-2 has no lyrics: the page is a network client error, the lyrics id is empty.
        service.observeLyrics("tr-2").test().awaitDone(10, TimeUnit.SECONDS)
            .assertError { it is QueryErrorThrowable && it.queryError == ErrorCode.NETWORK_CLIENT_ERROR }
        assertFalse(service.observeCopyright("tr-2").blockingGet().isPresent)
    }
}
