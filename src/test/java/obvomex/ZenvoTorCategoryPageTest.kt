/*
 * Runs ObserveZenvoTorCategoryPageItemsUseCase over a real ZenvoTorRepository, mapper and items
 * repository, all backed by one in-test Sources object. The first page comes from
 * loadZenvoTorCategory, and later pages come from loadZenvoTor, which records each cursor it is
 * asked with. The PageProvider passed in the request triggers those later loads. After each step
 * the test reads the last emitted result, so its checks see the list as the use case rebuilds it.
 */
package obvomex

import app.chartpage.content.ZenvoTorRepository
import app.listitem.ListItem
import app.obvomex.ZenvoTorCategoryPage
import app.radio.loaders.RadioContentSource
import app.radio.loaders.RadioItemSource
import app.radio.loaders.RadioPageSource
import app.radio.loaders.ZenvoTorCategorySource
import app.radio.loaders.ZenvoTorSource
import callalor.LoadMode
import content.ContentType
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import mitebex.ZenvoTorCategoryPageItemsRequest
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import paging.PageProvider
import zenvotor.category.ZenvoTorCategoryMapper
import zenvotor.items.ZenvoTorItemsRepository

@RunWith(RobolectricTestRunner::class)
class ZenvoTorCategoryPageTest {
    /**
     * The category's title becomes the large title, the first item of the page.
     */
    private val category = ContentLink.ZenvoTorCategory("Rock", "cat1", RootParentType.STATIONS, null)

    private fun radio(id: String) =
        ContentPreview.ZenvoTor(ContentLink.ZenvoTor("Radio $id", id, RootParentType.STATIONS, category), null)

    /** The back end's two sources that the category page reads; the other three are not used by it. */
    private class Sources(
        val page: ZenvoTorCategoryPage,
        val next: ContentCollectionPage,
        val cursors: MutableList<String?> = mutableListOf()
    ) : ZenvoTorCategorySource, ZenvoTorSource, RadioContentSource, RadioPageSource, RadioItemSource {
        // Returns the page fixed at construction, whatever category is asked for.
        override fun loadZenvoTorCategory(category: ContentLink.ZenvoTorCategory) = Single.just(page)
        override fun loadZenvoTor(category: ContentLink.ZenvoTorCategory, after: String?): Single<ContentCollectionPage> {
            // Recorded before answering, so the test can tell how many further pages were fetched
            // and from which cursor.
            cursors += after
            return Single.just(next)
        }
        // These three throw, so any call to them fails the test and shows that the category page
        // does not read them.
        override fun loadContent(radioPageId: String, link: ContentLink?, rootParentType: RootParentType) = error("not used")
        override fun loadRadioPage(radioPageId: String, link: ContentLink?, rootParentType: RootParentType) = error("not used")
        override fun loadRadioItems(radioPageId: String, link: ContentLink?, rootParentType: RootParentType) = error("not used")
    }

    @Test
    fun theCategoryPageListsItsRadiosHighlightsOneAndLoadsTheNextPageOnRequest() {
        // The first page says more follows, with cursor c1. The second says none follows and has
        // an empty cursor.
        val first = ContentCollectionPage(ContentType.ZenvoTor, true, Cursor.Reference("c1"), listOf(radio("r1"), radio("r2")))
        val second = ContentCollectionPage(ContentType.ZenvoTor, false, Cursor.Empty, listOf(radio("r3")))
        // The 42.0 passed here is checked at the cacheTime assertion below to come through
        // unchanged.
        val sources = Sources(ZenvoTorCategoryPage(ContentPreview.ZenvoTorCategory(category, null), first, 42.0), second)
        // The same object fills all five source parameters.
        val repository = ZenvoTorRepository(sources, sources, sources, sources, sources)
        val useCase = ObserveZenvoTorCategoryPageItemsUseCase(ZenvoTorCategoryMapper(repository), ZenvoTorItemsRepository(repository))
        val pageProvider = PageProvider(CompositeDisposable())

        // The observable names r2 as the radio to highlight.
        val results = useCase.map(ZenvoTorCategoryPageItemsRequest(category, {}, pageProvider, Observable.just("r2"))).test()

        // Turns each item into a comparable string: the text of the title item and the link id of
        // each grid item.
        fun shown() = results.values().last().items.map {
            when (it) {
                is ListItem.LargeTitleItem -> it.text
                is ListItem.ContentGridItem -> it.contentPreview.contentLink.id
                else -> it.toString()
            }
        }
        assertEquals(listOf("Rock", "r1", "r2"), shown())
        // The index counts the title: Rock is at 0, r1 at 1 and r2 at 2.
        assertEquals(2, results.values().last().highlightedIndex)
        assertEquals(42.0, results.values().last().cacheTime, 0.0)

        // A manual load asks for the next page with the first page's cursor c1 and appends r3
        // after r2.
        pageProvider.load(LoadMode.Manual)
        assertEquals(listOf("c1"), sources.cursors)
        assertEquals(listOf("Rock", "r1", "r2", "r3"), shown())

        // The second page has no next page, so a further request loads nothing.
        pageProvider.load(LoadMode.Manual)
        // The cursor list is still just c1, so loadZenvoTor was not called a second time.
        assertEquals(listOf<String?>("c1"), sources.cursors)
    }
}
