package obvomex

import app.listitem.ListItem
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
import paging.PageProvider

/** The live radio category page's items, through the use case that zenvoTorCategoryModule binds and the back end. */
@RunWith(RobolectricTestRunner::class)
class ZenvoTorCategoryWiringTest {
    @get:Rule
    val server = BackEndServer()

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
}
