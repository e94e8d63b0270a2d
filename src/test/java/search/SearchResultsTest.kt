package search

import app.search.model2.SearchPageQueryParams
import app.usecase.SearchCountFunction
import backend.BackEndAddress
import backend.BackEndServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A search's results by kind, through the use case that the search page's mapper takes and the back end. */
@RunWith(RobolectricTestRunner::class)
class SearchResultsTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun aQueryGivesTheBestResultsAndEachKindsFirstItems() {
        val result = GlobalContext.get().get<SearchCountFunction>().map(SearchPageQueryParams("r", 3)).blockingGet()

        // The best results are the first three of the artists, albums and tracks found, in that order.
        assertEquals(listOf("Nordlys", "Havbrus", "Vinterlys"), result.bestResults.map { it.contentLink.title })
        assertEquals(listOf("Morgengry", "Frost", "Polarnat"), result.tracks.page.items.map { it.contentLink.title })
        assertEquals(listOf("Vinterlys"), result.albums.page.items.map { it.contentLink.title })
        assertEquals(listOf("Nordlys", "Havbrus"), result.artists.page.items.map { it.contentLink.title })
    }
}
