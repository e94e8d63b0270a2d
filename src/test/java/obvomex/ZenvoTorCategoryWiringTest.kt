package obvomex

import app.listitem.ListItem
import music.content_ui.live_radio_category_page.ZenvoTorCategoryPageFragment
import renbeto.RadioPage
import playback.queue.QueueTestDevice
import app.session.model.Session
import radio.tracks.usecase.SingleUseCase
import backend.BackEndAddress
import backend.BackEndServer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mitebex.ZenvoTorCategoryPageItemsRequest
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import paging.PageProvider

/** The live radio category page's items, through the use case and view model that zenvoTorCategoryModule binds and the back end; and the page opened by its link, where a tapped station plays. */
@RunWith(RobolectricTestRunner::class)
// A phone's screen: the page's header and its first rows show together.
@Config(qualifiers = "w411dp-h891dp")
class ZenvoTorCategoryWiringTest {
    // The pages' rows are read as they lay out without covers: the stand-in serves none here.
    @get:Rule
    val server = BackEndServer().apply { server.coversServed = false }

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theCategoryPageListsTheCategorysLiveRadiosFromTheBackEnd() {
        val category = ContentLink.ZenvoTorCategory("Nyheder", "lc-1", RootParentType.STATIONS, null)
        val result = GlobalContext.get().get<ZenvoTorPageFactory>()
            .map(ZenvoTorCategoryPageItemsRequest(category, {}, PageProvider(CompositeDisposable()), Observable.just("lr-2")))
            .take(2).blockingLast()

        assertEquals(listOf("Nyheder", "Radio Nord", "Radio Syd", "Radio Vest"), result.items.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                is ListItem.ContentGridItem -> it.contentPreview.contentLink.title
                else -> it.toString()
            }
        })
        assertEquals(2, result.highlightedIndex)
    }

    @Test
    fun aLiveRadioCategoryOpenedByItsLinkListsItsStationsAndTheOneTappedPlays() {
        val page = RadioPage("telmore://live-radio-kategori/lc-1",
            ZenvoTorCategoryPageFragment::class.java)
        assertEquals(listOf("Nyheder", "Radio Nord", "Radio Syd", "Radio Vest"), page.texts("Radio Vest").filter { it.startsWith("Radio") || it == "Nyheder" })
        page.tap("Radio Syd")

        // The play pipeline that PlayerInitializer runs from the start hands the request to the radio's start.
        val stream = "https://localhost:${BackEndAddress.port()}/live/lr-2.m3u8"
        assertEquals(stream, QueueTestDevice.awaitValue({
            (page.device.koin.get<SingleUseCase>().build().blockingGet() as? Session.ZenvoTorSession)?.zenvoTor?.streamUrl
        }, stream))
    }
}
