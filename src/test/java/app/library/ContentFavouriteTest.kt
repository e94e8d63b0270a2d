/*
 * Drives ContentFavouriteUseCase and FavouriteRepository, both taken from Koin, against the back
 * end rule's server, and checks the Boolean each Single emits. An add or remove that changes the
 * favourites gives true. Repeating it, or removing what was never added, gives false. An id the
 * back end does not know fails the Single with the back end's GraphQL error.
 */
package app.library

import app.graphql.GraphQLError
import app.library.favourites.ContentFavouriteUseCase
import backend.BackEndAddress
import backend.BackEndServer
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType
import org.junit.ClassRule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Adding an item to the favourites and removing it, through the program's use case, repository and the back end. */
@RunWith(RobolectricTestRunner::class)
class ContentFavouriteTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
    }

    /**
     * Each call asks Koin for the use case and returns a new Single, which the tests block on or
     * test.
     */
    private fun add(link: ContentLink) = GlobalContext.get().get<ContentFavouriteUseCase>().map(link)

    @Test
    fun eachKindOfItemIsAddedToTheFavouritesOnce() {
        val track = ContentLink.Track("Morgengry", "tr-1", "al-1", RootParentType.MY_MUSIC, null)

        assertTrue(add(track).blockingGet())
        // A second add of the same track gives false, since it is already a favourite.
        assertFalse(add(track).blockingGet())
        assertTrue(add(ContentLink.Album("Vinterlys", "al-1", RootParentType.MY_MUSIC, null)).blockingGet())
        assertTrue(add(ContentLink.Artist("Nordlys", "ar-1", RootParentType.MY_MUSIC, null)).blockingGet())
        assertTrue(add(ContentLink.Playlist("Frost og kyst", "pl-1", RootParentType.MY_MUSIC, null)).blockingGet())
    }

    @Test
    fun aFavouriteIsRemovedOnce() {
        val favourites = GlobalContext.get().get<favourites.FavouriteRepository>()
        assertTrue(favourites.addAlbum("al-1").blockingGet())

        assertTrue(favourites.removeAlbum("al-1").blockingGet())
        assertFalse(favourites.removeAlbum("al-1").blockingGet())
        // Removing a track that was never added gives false, not an error.
        assertFalse(favourites.removeTrack("tr-1").blockingGet())
    }

    @Test
    fun anItemThatTheBackEndDoesNotKnowFailsWithItsError() {
        // await lets the error arrive before assertError checks that it is a GraphQLError carrying
        // the back end's message.
        add(ContentLink.Album("?", "no-such-album", RootParentType.MY_MUSIC, null)).test().await()
            .assertError { it is GraphQLError && it.error.message == "No album with id no-such-album" }
    }

}
