package ralrinor

import app.dallevia.RalriNorCategoryPageRequest
import app.dallevia.RalriNorCategoryPageResult
import app.listitem.ListItem
import app.ralrinor.RalriNorCategoryViewModel
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.page_ui.content_click.bus.ContentItemClickedEvent
import org.koin.core.parameter.parametersOf
import playback.queue.QueuePlayer
import playback.queue.QueueTestDevice
import playlistsync.PlaylistSyncSource
import backend.BackEndAddress
import backend.BackEndServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import paging.PageProvider

/** The mix radio pages' items, through the processor that showAllModule binds and the back end. */
@RunWith(RobolectricTestRunner::class)
class MixRadioPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun page(category: ContentLink.RalriNorCategory?): RalriNorCategoryPageResult =
        GlobalContext.get().get<RalriNorPageProcessor>()
            .map(RalriNorCategoryPageRequest(category, {}, PageProvider(CompositeDisposable()), Observable.just("mr-2")))
            .take(2).blockingLast()

    private fun shown(result: RalriNorCategoryPageResult) = result.items.map {
        when (it) {
            is ListItem.LargeTitleItem -> it.text
            is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
            else -> it.toString()
        }
    }

    @Test
    fun allMixRadiosAndOneCategoryListTheirRadiosAndHighlightTheOnePlaying() {
        val all = page(null)
        assertEquals(listOf("All mix radios", "Rolig mix", "Festmix", "Popmix"), shown(all))
        assertEquals(2, all.highlightIndex)

        val mood = page(ContentLink.RalriNorCategory("Humør", "mc-1", RootParentType.STATIONS, null))
        assertEquals(listOf("Humør", "Rolig mix", "Festmix"), shown(mood))
    }

    @Test
    fun aMixRadioTappedOnItsCategoryPagePlaysItsTracks() {
        val device = QueueTestDevice()
        val category = ContentLink.RalriNorCategory("Humør", "mc-1", RootParentType.STATIONS, null)
        val viewModel = GlobalContext.get().get<RalriNorCategoryViewModel> {
            parametersOf(category, AnalyticsNavigationBreadCrumb.empty(), "Humør")
        }
        QueueTestDevice.awaitValue({ viewModel.itemsLiveData.value != null }, true)

        val mix = viewModel.itemsLiveData.value!!.filterIsInstance<ListItem.ContentGridItem>().first()
        assertEquals("Rolig mix", mix.contentPreview.contentLink.title)
        mix.clickAction(ContentItemClickedEvent(mix.contentPreview, mix.internalIndex, ContentItemClickedEvent.EventType.Click))

        val player = device.koin.get<QueuePlayer>().player
        assertEquals(true, QueueTestDevice.awaitValue({ player.isPlaying }, true))
        assertEquals(listOf("Frost", "Polarnat"),
            device.koin.get<PlaylistSyncSource>().loadSnapshot().blockingGet().map { it.track.contentLink.title })
    }
}
