package playback.queue

import playlistsync.PlaylistSyncSource
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import app.dispatch3.DispatchScope
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import playqueue.repository.PlayQueueRepository
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings
import rxtest.awaitIoIdle

/**
 * The program's own container (KoinStarter) for the queue tests, with an empty queue storage for
 * each test; the settings are the program's own (settingsModule).
 */
class QueueTestDevice {
    var saved: List<QueueTrack> = emptyList()
    val koin: Koin = GlobalContext.get().apply {
        // MainStartup's start-up reading of the queue (on its own thread) is done before the queue is set here.
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        // The start answers the queue that it finds empty with the play command (PlaybackSettingsCoordinator, posted to
        // its steady-startup thread, then on io threads and the queue storage's thread), which reads the queue again: it
        // ends before a test sets the queue, or it may play that queue.
        awaitIoIdle {
            shadowOf(DispatchScope.SteadyStartupScope.handler.looper).idle()
            shadowOf(DispatchScope.QueueDatabaseScope.handler.looper).idle()
        }
        loadModules(listOf(module {
            single<PlayQueueRepository> {
                object : PlayQueueRepository {
                    override fun saveQueue(queue: List<QueueTrack>) = Completable.fromAction { saved = queue }
                    override fun loadQueue() = Single.fromCallable { saved }
                }
            }
        }))
    }

    /** Plays [content] from its track at [from], as a tapped item asks the queue (ZenvaLixSettings) to. */
    fun play(content: ContentLink, from: Int) = koin.get<ZenvaLixSettings>().accept(
        QueueAddAction.Add(RenbeToQueueItem.ContentItem(content), QueueAddPosition.Index(from), AnalyticsNavigationBreadCrumb.empty(), false))

    companion object {
        /** Reads [read] until it gives [expected] (running the main looper between reads), for up to 20 s: slow under load. */
        fun <T> awaitValue(read: () -> T?, expected: T): T? {
            val until = System.currentTimeMillis() + 20_000
            while (read() != expected && System.currentTimeMillis() < until) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return read()
        }

        fun track(title: String, available: Boolean = true): ContentPreview.Track {
            val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
            val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
            val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
            return ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", available)
        }

        fun queued(title: String, lane: LaneType, index: Int) =
            QueueTrack(track(title), index, lane, null, AnalyticsNavigationBreadCrumb("Album", null, null, null, null))
    }
}
