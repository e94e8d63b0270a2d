/*
 * Runs three GraphQL operations through the program's HttpClient against a CatalogueServer on a
 * local port and checks what the generated response classes read back. Each test builds one query,
 * executes it and blocks for the response, then walks the nested fragment accessors down to plain
 * fields. Each test instance starts its own server, and the After method stops it once the test
 * ends.
 */
package app.graphql

import app.graphql2.b0_2
import app.graphql3.SearchTracksPaginationQuery
import app.graphql3.TrackPreviewQuery
import app.network.HttpClient
import backend.CatalogueServer
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * An operation whose answer spreads fragments within fragments (TrackPreviewFragment, its
 * TrackWithoutAlbumPreviewFragment and their link fragments) is read back by the adapters from the
 * back end's stand-in, each fragment taking its fields from the same object.
 */
@RunWith(RobolectricTestRunner::class)
class GraphQLOperationTest {
    private val server = CatalogueServer(port = 0).start()
    /**
     * Declared after server because property initialisers run in order, so server.port is read
     * from the already started server.
     */
    private val client = HttpClient(OkHttpClient(), "http://localhost:${server.port}/graphql")

    @After
    fun stop() = server.stop()

    @Test
    fun trackPreviewIsReadIntoItsFragments() {
        val response = client.execute(TrackPreviewQuery(id = "tr-1", imageSize = b0_2.b_2(300)))

        val preview = response.data!!.catalog.track!!.trackPreviewFragment
        val track = preview.trackWithoutAlbumPreviewFragment
        assertEquals("Morgengry", track.trackLinkFragment.title)
        assertEquals("al-1", track.trackLinkFragment.album.id)
        assertEquals("Vinterlys", preview.album.title)
        assertEquals("Nordlys", track.artist.artistLinkFragment.title)
        assertEquals(201, track.duration)
        // featuredArtists is nullable, but this track has it, holding an empty items list rather
        // than null.
        assertEquals(emptyList<Any>(), track.featuredArtists!!.items)
    }

    @Test
    fun unknownTrackIsReadAsNoTrack() {
        val response = client.execute(TrackPreviewQuery(id = "no-such-track", imageSize = b0_2.a_2))

        // An unknown id gives data whose track is null, not an error, so data itself is still
        // non-null.
        assertNull(response.data!!.catalog.track)
    }

    @Test
    fun searchSendsItsCriterionAndPageAndReadsTheMatchingTracks() {
        val response = client.execute(SearchTracksPaginationQuery("N", b0_2.a_2, b0_2.b_2(2)))

        val page = response.data!!.search.tracks.trackPreviewConnectionFragment
        // totalCount counts every match (3) while items holds only this page's two titles, which
        // is why hasNextPage is true.
        assertEquals(3, page.totalCount)
        assertEquals(listOf("Morgengry", "Polarnat"), page.items!!.map { it.trackPreviewFragment.trackWithoutAlbumPreviewFragment.trackLinkFragment.title })
        assertEquals(true, page.pageInfo.pageInfoFragment.hasNextPage)
    }
}
