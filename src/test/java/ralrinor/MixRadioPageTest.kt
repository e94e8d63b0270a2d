/*
 * Checks the mix radio category page two ways: directly, through the page processor that Koin
 * holds, and as a user opens it by its link in the started app. The first test compares the rows
 * shown for all mix radios and for one category, and which row is highlighted. The second test
 * taps a radio on the opened page and reads the play queue that results.
 */
package ralrinor

import music.content_ui.mix_radio_category_page.RalriNorCategoryPageFragment
import renbeto.RadioPage
import app.dallevia.RalriNorCategoryPageRequest
import app.dallevia.RalriNorCategoryPageResult
import app.listitem.ListItem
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

/** The mix radio category pages' items, through the processor that showAllModule binds and the back end, and the page opened by its link. */
@RunWith(RobolectricTestRunner::class)
class MixRadioPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Builds a request for [category] (null asks for all mix radios) with the playing radio's id
     * fixed to mr-2. It blocks for the second result, or for the only one if the stream ends after
     * one.
     */
    private fun page(category: ContentLink.RalriNorCategory?): RalriNorCategoryPageResult =
        GlobalContext.get().get<RalriNorPageProcessor>()
            .map(RalriNorCategoryPageRequest(category, {}, PageProvider(CompositeDisposable()), Observable.just("mr-2")))
            .take(2).blockingLast()

    /**
     * Reduces each item to the text a user reads. Any other kind of item falls back to toString,
     * so it still shows up when a comparison fails.
     */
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
        // The highlight index counts the title row as 0, so 2 is Festmix, the radio whose id is
        // mr-2.
        assertEquals(2, all.highlightIndex)

        val mood = page(ContentLink.RalriNorCategory("Humør", "mc-1", RootParentType.STATIONS, null))
        assertEquals(listOf("Humør", "Rolig mix", "Festmix"), shown(mood))
    }

    @Test
    fun aMixRadioCategoryOpenedByItsLinkListsItsRadiosAndTheOneTappedPlays() {
        val page = RadioPage("telmore://more-music-kategori/mc-1",
            RalriNorCategoryPageFragment::class.java)
        // Waits until Festmix, the last row, shows. Category mc-1 gives the same rows as the
        // direct request in the first test.
        assertEquals(listOf("Humør", "Rolig mix", "Festmix"), page.texts("Festmix"))
        page.tap("Rolig mix")
        // The star marks Frost, so tapping Rolig mix queued its tracks and started the first one.
        assertEquals(listOf("*Frost", "Polarnat"), page.playingQueue())
    }
}
