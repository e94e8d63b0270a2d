/*
 * Checks AddTracksUseCase from the global container against a queue held only in the
 * PlaylistSyncSource store. Flow items go to the end of the queue, and priority items go right
 * after the current track, behind earlier priority items. Unavailable tracks are dropped, and on
 * an empty queue the tracks go to the play pipeline instead. Before the use case is fetched, the
 * container gets a no-op queue storage, a shuffle setting fixed at OFF and a ZenvaLixSettings that
 * records each QueueAddAction. The store's snapshot is read back as title:lane:index strings so
 * that whole queues can be compared.
 */
package app.playqueue.addtracks

import org.robolectric.Shadows.shadowOf
import playback.queue.QueueTestDevice.Companion.queued
import playback.queue.QueueTestDevice.Companion.track
import app.dispatch3.DispatchScope
import addtoqueue.AddToQueueMode
import addtoqueue.AddTracksRequest
import app.settings.usecase.SettingValueSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import music.settings_api.data.SettingsConstant
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import playlistsync.PlaylistSyncSource
import playqueue.repository.PlayQueueRepository
import queue.QueueAddAction
import queue.QueueAddPosition
import queue.RenbeToQueueItem
import zenvalix.ZenvaLixSettings

@RunWith(RobolectricTestRunner::class)
class AddTracksToQueueTest {

    /**
     * Every add in this class sends this breadcrumb; only its first field is set.
     */
    private val crumb = AnalyticsNavigationBreadCrumb("Album", null, null, null, null)
    /**
     * Filled by the ZenvaLixSettings binding below, one list for each test instance.
     */
    private val playRequests = mutableListOf<QueueAddAction>()

    // The program's own container (KoinStarter), with what is still out of the build: the device's
    // queue storage, the shuffle setting (off) and the play pipeline, which records the requests.
    private val koin = GlobalContext.get().apply {
        // MainStartup's start-up reading of the queue (on its own thread) is done before the queue is set here.
        shadowOf(DispatchScope.SteadyBackgroundScope.handler.looper).idle()
        get<PlaylistSyncSource>().loadSnapshot().blockingGet()
        // The three singles go into the running container before the store and use case are
        // fetched below.
        loadModules(listOf(module {
            single<PlayQueueRepository> {
                object : PlayQueueRepository {
                    /**
                     * Saving does nothing and loading yields nothing, so what the queue holds is
                     * only what the tests push into the store.
                     */
                    override fun saveQueue(queue: List<QueueTrack>) = Completable.complete()
                    override fun loadQueue() = Single.just(emptyList<QueueTrack>())
                }
            }
            single<SettingValueSource<SettingsConstant.Shuffle.Mode>> {
                object : SettingValueSource<SettingsConstant.Shuffle.Mode> {
                    /**
                     * Returns OFF for whatever setting is asked.
                     */
                    override fun apply(param: SettingsConstant<SettingsConstant.Shuffle.Mode>) = SettingsConstant.Shuffle.Mode.OFF
                }
            }
            single<ZenvaLixSettings> {
                object : ZenvaLixSettings {
                    override fun accept(item: QueueAddAction) {
                        // Records each request instead of playing it, so the empty-queue test can
                        // inspect it.
                        playRequests += item
                    }
                }
            }
        }))
    }
    private val store = koin.get<PlaylistSyncSource>()
    private val addTracks = koin.get<AddTracksUseCase>()

    private fun add(mode: AddToQueueMode, vararg tracks: ContentPreview.Track) =
        addTracks.map(AddTracksRequest(ContentPlayable.Track(tracks.toList(), null), mode, crumb)).blockingAwait()

    /**
     * Each entry becomes title, lane class simple name and display index, for example
     * "b:Current:1".
     */
    private fun queue() = store.loadSnapshot().blockingGet().map { "${it.trackPreview.contentLink.title}:${it.laneType::class.simpleName}:${it.displayIndex}" }

    @Test
    fun tracksAddedToPlayNextComeAfterTheCurrentTrackAndTheOthersAtTheEnd() {
        // a sits in Memory, b is Current at 1 and c is the Flow track after it.
        store.pushChanges(listOf(queued("a", LaneType.Memory, 0), queued("b", LaneType.Current, 1), queued("c", LaneType.Flow, 2))).blockingAwait()

        add(AddToQueueMode.FLOW_ITEM, track("x"))
        // y and z take indexes 2 and 3, and the later w goes after them at 4 rather than before
        // them. c and x move down to 5 and 6.
        add(AddToQueueMode.PRIORITY_ITEM, track("y"), track("z"))
        add(AddToQueueMode.PRIORITY_ITEM, track("w"))

        assertEquals(
            listOf("a:Memory:0", "b:Current:1", "y:Priority:2", "z:Priority:3", "w:Priority:4", "c:Flow:5", "x:Flow:6"),
            queue()
        )
    }

    @Test
    fun tracksOutsideTheSubscriptionAreLeftOut() {
        store.pushChanges(listOf(queued("a", LaneType.Current, 0))).blockingAwait()

        // x is built with available = false and is left out, so y takes index 1 after a.
        add(AddToQueueMode.FLOW_ITEM, track("x", available = false), track("y"))

        assertEquals(listOf("a:Current:0", "y:Flow:1"), queue())
    }

    @Test
    fun onAnEmptyQueueTheTracksArePlayed() {
        // Pushing an empty list leaves the store with no entries.
        store.pushChanges(emptyList()).blockingAwait()

        add(AddToQueueMode.PRIORITY_ITEM, track("x"))

        // single() throws unless exactly one request was recorded, and the cast requires it to be
        // an Add. The request carries x at the default position, while the store stays empty.
        val request = playRequests.single() as QueueAddAction.Add
        assertEquals(listOf("x"), (request.item as RenbeToQueueItem.Item).playable.tracks.map { it.contentLink.title })
        assertEquals(QueueAddPosition.Default, request.position)
        assertEquals(emptyList<String>(), queue())
    }
}
