/*
 * Fetches artists through ArtistLinkSource and ArtistDetailsSource from the global Koin container,
 * against the BackEndServer rule. The known ids ar-1 and ar-2 are checked title by title against
 * the page's sections and the playable tracks. The unknown id ar-none must fail both sources with
 * CONTENT_NOT_FOUND_ERROR.
 */
package artist.content

import app.errorstate.ErrorCode
import app.errorstate.QueryErrorThrowable
import backend.BackEndAddress
import io.reactivex.rxjava3.functions.Predicate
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

/** The artist page's sources, as the program's Koin wiring gives them, load an artist from the back end. */
@RunWith(RobolectricTestRunner::class)
class ArtistPageSourceTest {
    /**
     * A fresh server for each test, as a JUnit rule.
     */
    @get:Rule
    val server = BackEndServer()

    companion object {
        // JvmField exposes the rule as a public static field, which JUnit requires for a ClassRule
        // declared in a companion object.
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun artist(id: String) = ContentLink.Artist("Nordlys", id, RootParentType.HOME, null)

    /**
     * Reduces a section to its item titles in order, so each assertion also checks the ordering.
     */
    private fun titles(page: music.content_api.contentCollectionPage.domain.model.ContentCollectionPage) =
        page.page.items.map { it.contentLink.title }

    @Test
    fun theArtistPageShowsTheArtistsTracksAlbumsAndSimilarArtists() {
        val page = GlobalContext.get().get<ArtistLinkSource>().map(artist("ar-1")).blockingGet()

        assertEquals("Nordlys", page.artistPreview.contentLink.title)
        assertEquals(listOf("Morgengry", "Frost", "Polarnat"), titles(page.popularTracks))
        assertEquals(listOf("Vinterlys"), titles(page.albums))
        // An artist with no singles still gets an empty section rather than a failure.
        assertEquals(emptyList<String>(), titles(page.singles))
        assertEquals(listOf("Havbrus"), titles(page.similarArtists))
        assertEquals(listOf("Kyst"), titles(page.appearsOnAlbums))
    }

    @Test
    fun theLaunchersArtistDetailsSourceGivesTheArtistsTracksToPlay() {
        val playable = GlobalContext.get().get<ArtistDetailsSource>().map(artist("ar-2")).blockingGet()

        assertEquals("Havbrus", playable.preview.contentLink.title)
        assertEquals(listOf("Brænding"), playable.tracks.map { it.contentLink.title })
    }

    /** An artist that the catalogue lacks is content that isn't found, on the page and in the launcher's play, not a network failure. */
    @Test
    fun anUnknownArtistIsContentNotFound() {
        val koin = GlobalContext.get()
        // The predicate matches only a QueryErrorThrowable carrying that code; any other
        // throwable, network errors included, casts to null and fails the match.
        val notFound = Predicate<Throwable> { (it as? QueryErrorThrowable)?.queryError == ErrorCode.CONTENT_NOT_FOUND_ERROR }
        koin.get<ArtistLinkSource>().map(artist("ar-none")).test().await().assertError(notFound)
        koin.get<ArtistDetailsSource>().map(artist("ar-none")).test().await().assertError(notFound)
    }
}
