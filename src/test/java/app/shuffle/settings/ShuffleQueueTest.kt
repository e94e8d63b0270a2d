package app.shuffle.settings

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
import music.settings_api.data.SettingsConstant.Shuffle.Mode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository
import settings.request.SetSettingsRequest

@RunWith(RobolectricTestRunner::class)
class ShuffleQueueTest {

    private var stored = Mode.OFF

    // The program's own container (KoinStarter), with what is still out of the build: the device's
    // queue storage and the shuffle setting.
    private val koin = GlobalContext.get().apply {
        loadModules(listOf(module {
            single<PlayQueueRepository> {
                object : PlayQueueRepository {
                    override fun saveQueue(queue: List<QueueTrack>) = Completable.complete()
                    override fun loadQueue() = Single.just(emptyList<QueueTrack>())
                }
            }
            val setting = object : SettingValueSource<Mode>, SettingUpdateSink<Mode> {
                override fun apply(param: SettingsConstant<Mode>) = stored
                override fun accept(item: SetSettingsRequest<Mode>) {
                    stored = item.value
                }
            }
            single<SettingValueSource<Mode>> { setting }
            single<SettingUpdateSink<Mode>> { setting }
        }))
    }
    private val store = koin.get<PlaylistSyncSource>()
    private val shuffleButton = koin.get<ShuffleModeSingleFactory>()

    private fun queued(title: String, lane: LaneType, index: Int): QueueTrack {
        val album = ContentLink.Album("Album", "al-1", RootParentType.SEARCH, null)
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.SEARCH, null)
        val link = ContentLink.Track(title, "tr-$title", "al-1", RootParentType.SEARCH, album)
        val track = ContentPreview.Track(link, null, "Album", album, artist, "Artist", 180, emptyList(), "ctx", "pop", true)
        return QueueTrack(track, index, lane, null, AnalyticsNavigationBreadCrumb("Album", null, null, null, null))
    }

    private fun queue() = store.loadSnapshot().blockingGet()
    private fun List<QueueTrack>.titles(lane: LaneType) = filter { it.laneType == lane }.map { it.trackPreview.contentLink.title }

    @Test
    fun shuffleMixesTheTracksToComeAndTurningItOffPutsThemBack() {
        val flow = (1..20).map { "f$it" }
        store.pushChanges(
            listOf(queued("m", LaneType.Memory, 0), queued("c", LaneType.Current, 1), queued("p", LaneType.Priority, 2)) +
                flow.mapIndexed { i, title -> queued(title, LaneType.Flow, i + 3) }
        ).blockingAwait()

        assertEquals(Mode.HEAVY, shuffleButton.build().blockingGet())
        val shuffled = queue()
        assertEquals(listOf("m"), shuffled.titles(LaneType.Memory))
        assertEquals(listOf("c"), shuffled.titles(LaneType.Current))
        assertEquals((flow + "p").sorted(), shuffled.titles(LaneType.Flow).sorted())
        assertEquals((0..22).toList(), shuffled.map { it.displayIndex })

        assertEquals(Mode.OFF, shuffleButton.build().blockingGet())
        assertEquals(Mode.OFF, stored)
        assertEquals(listOf("m", "c", "p") + flow, queue().map { it.trackPreview.contentLink.title })
    }
}
