package music.player_ui.mini

import app.emptycheck.EmptyCheckSource
import app.playqueue.command.PrepareTrackUseCase
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.dispatch3.DispatchScope
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository
import rxtest.awaitItems

/** The mini player's queue inputs, from the program's own container (the device's queue storage is out). */
@RunWith(RobolectricTestRunner::class)
class MiniPlayerQueueTest {
    private val crumb = AnalyticsNavigationBreadCrumb("Album", null, null, null, null)
    private val koin = GlobalContext.get().apply {
        // MainStartup's start-up reading of the queue (on its own thread) is done before the queue is set here.
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        loadModules(listOf(module {
            single<PlayQueueRepository> {
                object : PlayQueueRepository {
                    override fun saveQueue(queue: List<QueueTrack>) = Completable.complete()
                    override fun loadQueue() = Single.just(emptyList<QueueTrack>())
                }
            }
        }))
    }
    private val store = koin.get<PlaylistSyncSource>()

    private fun queued(title: String, lane: LaneType, index: Int): QueueTrack {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
        return QueueTrack(ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true), index, lane, null, crumb)
    }

    private fun current() = store.loadSnapshot().blockingGet().single { it.laneType == LaneType.Current }.trackPreview.contentLink.title

    @Test
    fun swipingTheMiniPlayerToATrackMakesItTheCurrentOne() {
        val tracks = listOf(queued("a", LaneType.Memory, 0), queued("b", LaneType.Current, 1), queued("c", LaneType.Flow, 2))
        store.pushChanges(tracks).blockingAwait()

        koin.get<PrepareTrackUseCase>().prepare(tracks[2].uid).blockingAwait()

        assertEquals("c", current())
    }

    @Test
    fun theMiniPlayerIsToldWhenTheQueueEmpties() {
        store.pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()
        val empty = koin.get<EmptyCheckSource>().build().test()

        store.pushChanges(emptyList()).blockingAwait()

        empty.awaitItems(2)
        assertEquals(listOf(false, true), empty.values())
    }
}
