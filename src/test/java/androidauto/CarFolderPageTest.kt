package androidauto

import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A folder of the car's tree loads the collection page of its kind, as the started program wires it. */
@RunWith(RobolectricTestRunner::class)
class CarFolderPageTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    @Test
    fun anAlbumFolderGivesTheAlbumsTracksAndAnArtistNone() {
        val pages = GlobalContext.get().get<ContentPreviewMapper>()
        val artist = ContentLink.Artist("Artist", "ar-1", RootParentType.CAR, null)
        val album = ContentPreview.Album(
            ContentLink.Album("Album", "al-1", RootParentType.CAR, null), artist, "Artist", null, 0, emptyList(), "2021-11-05", null, 3, true
        )

        assertEquals(listOf("Morgengry", "Frost", "Polarnat"), pages.map(album).blockingGet().page.items.map { it.contentLink.title })
        // An artist has no collection page of its own here: it is refused before any request.
        val refused = runCatching { pages.map(ContentPreview.Artist(artist, null)) }.exceptionOrNull()
        assertEquals("Type not supported for:Artist", refused?.message)
    }
}
