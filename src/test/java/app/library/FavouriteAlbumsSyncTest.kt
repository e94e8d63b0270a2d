/*
 * Checks that favourite albums changed on a CatalogueServer reach FavouriteAlbumRepository only
 * through StatusSupplier's sync. A free port is picked and published as the telmore.server.url
 * system property before any test instance exists, so the program is pointed at that address. Each
 * instance then starts the server on that same port and stops it after the test.
 */
package app.library

import app.sync.StatusSupplier
import backend.CatalogueServer
import favourites.FavouriteRepository
import favourites2.FavouriteAlbumRepository
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** My music's albums follow the favourite albums on the back end: the first sync reads them all, later ones the delta. */
@RunWith(RobolectricTestRunner::class)
class FavouriteAlbumsSyncTest {
    private val server = CatalogueServer(port = port).start()

    @After
    fun stop() = server.stop()

    companion object {
        private var port = 0

        @BeforeClass @JvmStatic
        fun pointTheProgramAtTheServer() {
            // Opens and closes a socket on port 0 only to learn a free port number, which the
            // server binds later.
            port = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty("telmore.server.url", "http://localhost:$port/graphql")
        }

        @AfterClass @JvmStatic
        fun clearTheAddress() {
            System.clearProperty("telmore.server.url")
        }
    }

    private fun syncedAlbums(): List<String> {
        val koin = GlobalContext.get()
        // A sync that reports an error fails the test here, before the albums are read.
        assertNull(koin.get<StatusSupplier>().build().blockingGet().error)
        return koin.get<FavouriteAlbumRepository>().getAlbums().blockingFirst().map { it.album.contentLink.title }
    }

    @Test
    fun favouredAlbumsShowInMyMusicAfterASyncAndGoWhenUnfavoured() {
        val favourites = GlobalContext.get().get<FavouriteRepository>()
        favourites.addAlbum("al-2").blockingGet()
        assertEquals(listOf("Kyst"), syncedAlbums())

        // al-1 is added and al-2 removed between two syncs, so the second sync must apply both,
        // leaving only Vinterlys.
        favourites.addAlbum("al-1").blockingGet()
        favourites.removeAlbum("al-2").blockingGet()
        assertEquals(listOf("Vinterlys"), syncedAlbums())
    }
}
