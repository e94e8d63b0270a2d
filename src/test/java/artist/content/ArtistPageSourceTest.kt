package artist.content

import app.errorstate.QueryErrorThrowable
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

/** The artist page's sources, as the program's Koin wiring gives them, load an artist from the back end. */
@RunWith(RobolectricTestRunner::class)
class ArtistPageSourceTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    private fun artist(id: String) = ContentLink.Artist("Nordlys", id, RootParentType.HOME, null)

    private fun titles(page: music.content_api.contentCollectionPage.domain.model.ContentCollectionPage) =
        page.page.items.map { it.contentLink.title }

    @Test
    fun theArtistPageShowsTheArtistsTracksAlbumsAndSimilarArtists() {
        val page = GlobalContext.get().get<ArtistLinkSource>().map(artist("ar-1")).blockingGet()

        assertEquals("Nordlys", page.artistPreview.contentLink.title)
        assertEquals(listOf("Morgengry", "Frost", "Polarnat"), titles(page.popularTracks))
        assertEquals(listOf("Vinterlys"), titles(page.albums))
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

    @Test
    fun anUnknownArtistFailsAsAQueryError() {
        GlobalContext.get().get<ArtistLinkSource>().map(artist("ar-none")).test().await()
            .assertError(QueryErrorThrowable::class.java)
    }
}
