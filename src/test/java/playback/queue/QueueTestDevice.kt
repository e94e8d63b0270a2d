package playback.queue

import playlistsync.PlaylistSyncSource
import org.robolectric.Shadows.shadowOf
import app.dispatch3.DispatchScope
import app.settings.usecase.SettingUpdateSink
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import playqueue.repository.PlayQueueRepository
import settings.request.SetSettingsRequest

/**
 * The program's own container (KoinStarter) for the queue tests, with an empty queue storage for
 * each test and the settings, which are still out of the build (in memory, each at its default
 * until set).
 */
class QueueTestDevice {
    var saved: List<QueueTrack> = emptyList()
    val settings = mutableMapOf<SettingsConstant<*>, Any?>()

    @Suppress("UNCHECKED_CAST")
    val koin: Koin = GlobalContext.get().apply {
        // MainStartup's start-up reading of the queue (on its own thread) is done before the queue is set here.
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        val setting = object : SettingValueSource<Any?>, SettingUpdateSink<Any?> {
            override fun apply(param: SettingsConstant<Any?>) = if (param in settings) settings[param] else param.defaultValue
            override fun accept(item: SetSettingsRequest<Any?>) {
                settings[item.settingsConstant] = item.value
            }
        }
        loadModules(listOf(module {
            single<PlayQueueRepository> {
                object : PlayQueueRepository {
                    override fun saveQueue(queue: List<QueueTrack>) = Completable.fromAction { saved = queue }
                    override fun loadQueue() = Single.fromCallable { saved }
                }
            }
            single<SettingValueSource<Any?>> { setting }
            single<SettingUpdateSink<Any?>> { setting }
        }))
    }

    companion object {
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
