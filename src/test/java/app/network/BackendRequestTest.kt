package app.network

import app.graphql.GraphQLError
import app.graphql.checkErrors
import app.graphql3.RemoveAlbumFromFavoritesMutation
import backend.CatalogueServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's GraphQL requests against the back end's stand-in: an operation goes out with its
 * variables, and its answer (data or errors) comes back into the app's models.
 */
@RunWith(RobolectricTestRunner::class)
class BackendRequestTest {
    private val server = CatalogueServer(port = 0).start()
    private val client = HttpClient(OkHttpClient(), "http://localhost:${server.port}/graphql")

    @After
    fun stop() = server.stop()

    @Test
    fun operationIsSentWithItsVariablesAndItsAnswerRead() {
        val response = client.execute(RemoveAlbumFromFavoritesMutation(id = "al-1"))

        response.checkErrors()
        // al-1 is in the catalogue but not among the favourites, so nothing was removed.
        assertFalse(response.data!!.favorites.removeAlbum.ok)
        assertEquals(200, response.executionContext[ResponseExtension]!!.statusCode)
    }

    @Test
    fun errorInTheAnswerBecomesTheAppsError() {
        val response = client.execute(RemoveAlbumFromFavoritesMutation(id = "no-such-album"))

        val error = assertThrows(GraphQLError::class.java) { response.checkErrors() }
        assertEquals("No album with id no-such-album", error.error.message)
        assertEquals(listOf("favorites", "removeAlbum"), error.error.path)
    }
}
