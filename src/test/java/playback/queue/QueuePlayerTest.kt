package playback.queue

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import playback.report2.EndReason
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository

@RunWith(RobolectricTestRunner::class)
class QueuePlayerTest {

    private class Device : PlayQueueRepository {
        var saved: List<QueueTrack> = emptyList()
        override fun saveQueue(queue: List<QueueTrack>) = Completable.fromAction { saved = queue }
        override fun loadQueue() = Single.fromCallable { saved }
    }

    private fun track(title: String, lane: LaneType, index: Int): QueueTrack {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
        val preview = ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true)
        return QueueTrack(preview, index, lane, null, AnalyticsNavigationBreadCrumb("Queue", null, null, null, null))
    }

    // The program's own container (KoinStarter), with the device's queue storage, which stays out of
    // the build until app.dispatch3 is in.
    private val koin = GlobalContext.get().apply { loadModules(listOf(module { single<PlayQueueRepository> { Device() } })) }
    private val store = koin.get<PlaylistSyncSource>()
    private val source = koin.get<QueueTracksSourceType>()
    private val player = koin.get<QueuePlayer>()

    private fun current() = source.build().blockingGet().single { it.laneType == LaneType.Current }.trackPreview.contentLink.title

    init {
        store.pushChanges(listOf(track("a", LaneType.Current, 0), track("b", LaneType.Flow, 1), track("c", LaneType.Flow, 2))).blockingAwait()
    }

    @Test
    fun playsTheQueueAndSkipsToTheNextTrack() {
        koin.get<PlayTarget>().build().blockingAwait()
        assertTrue(player.player.isPlaying)
        assertEquals("tr-a", player.player.currentMediaItem?.uri)

        player.run(EndReason.MANUAL_SKIP)
        assertEquals("b", current())
        assertEquals("tr-b", player.player.currentMediaItem?.uri)
        assertTrue(player.player.isPlaying)

        player.pauseTarget.build().blockingAwait()
        assertFalse(player.player.isPlaying)
        player.run()
        assertEquals("a", current())
        assertEquals("tr-a", player.player.currentMediaItem?.uri)
    }

    @Test
    fun nextOnTheLastTrackAndPreviousOnTheFirstKeepTheQueue() {
        player.run()
        assertEquals("a", current())
        player.accept(EndReason.ENDED)
        player.accept(EndReason.ENDED)
        player.accept(EndReason.ENDED)
        assertEquals("c", current())
    }
}
