/*
 * Checks the album page's use case against the test back end, which BackEndServer runs for each
 * test and BackEndAddress holds for the whole class. Each test takes the use case from the Koin
 * container of the running application, maps an album link and blocks on the resulting Single.
 */
package app.album

import app.errorstate.QueryErrorThrowable
import app.renvomex.AlbumPlayableUseCase
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** An album's page (its tracks and its artist's albums) through the use case that the album page takes and the back end. */
@RunWith(RobolectricTestRunner::class)
class AlbumPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * A getter, so the use case is looked up in the global container on each use, after the rules
     * have started.
     */
    private val albumPage get() = GlobalContext.get().get<AlbumPlayableUseCase>()

    private fun album(id: String) = ContentLink.Album("Vinterlys", id, RootParentType.HOME, null)

    @Test
    fun anAlbumPageShowsItsTracksAndItsArtistsAlbums() {
        val page = albumPage.map(album("al-1")).blockingGet()

        assertEquals("Vinterlys", page.albumPreview.contentLink.title)
        assertEquals(listOf("Morgengry", "Frost", "Polarnat"), page.collectionPage.page.items.map { it.contentLink.title })
        assertEquals("Nordlys", page.footerLabel)
        assertEquals(listOf("Vinterlys"), page.albumCollection.page.items.map { it.contentLink.title })
    }

    @Test
    fun anUnknownAlbumFailsAsAQueryError() {
        // test().await() waits for the Single to end, so the error type is checked only once the
        // request has failed.
        albumPage.map(album("al-none")).test().await().assertError(QueryErrorThrowable::class.java)
    }
}
