/*
 * Loads a search's artists for the query r in two pages through ContentCollectionRepository. It
 * checks that the second page continues from where the first one ended.
 */
package search

import androidx.test.core.app.ApplicationProvider
import app.contentsource.ContentCollectionRepository
import backend.BackEndAddress
import backend.BackEndServer
import music.app_telmore.TelmoreApplication
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A search's artists, a page at a time from the back end's stand-in, through the started program's search repository. */
@RunWith(RobolectricTestRunner::class)
class ArtistPagedSearchTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun theNextPageOfASearchsArtistsStartsWhereTheFirstEnded() {
        val scope = fe.a_2.m(ApplicationProvider.getApplicationContext<TelmoreApplication>())
        val repository = scope.a<ContentCollectionRepository>(null, ContentCollectionRepository::class, null)
        val first = repository.loadPlaylistItems("r", 1, null).blockingGet()
        // The first page's cursor starts this load where the first one ended. The first load, with
        // a null cursor, started at the beginning.
        val second = repository.loadPlaylistItems("r", 1, first.cursorPointer()).blockingGet()
        // Both pages together must give exactly the two artists, in order, so a repeated artist or
        // a gap fails.
        assertEquals(listOf("Nordlys", "Havbrus"), (first.page.items + second.page.items).map { it.contentLink.title })
    }
}
