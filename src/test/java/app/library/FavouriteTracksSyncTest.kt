package app.library

import app.favorites.FavoriteTracksRepository
import app.sync.TrackSyncSource
import backend.CatalogueServer
import favourites.FavouriteRepository
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** My music's tracks follow the favourite tracks on the back end: the first sync reads them all, later ones the delta. */
@RunWith(RobolectricTestRunner::class)
class FavouriteTracksSyncTest {
    private val server = CatalogueServer(port = port).start()

    @After
    fun stop() = server.stop()

    companion object {
        private var port = 0

        @BeforeClass @JvmStatic
        fun pointTheProgramAtTheServer() {
            port = java.net.ServerSocket(0).use { it.localPort }
            System.setProperty("telmore.server.url", "http://localhost:$port/graphql")
        }

        @AfterClass @JvmStatic
        fun clearTheAddress() {
            System.clearProperty("telmore.server.url")
        }
    }

    private fun syncedTracks(): List<String> {
        val koin = GlobalContext.get()
        assertNull(koin.get<TrackSyncSource>().build().blockingGet().error)
        return koin.get<FavoriteTracksRepository>().getTracks(null).blockingGet().map { it.track.contentLink.title }
    }

    @Test
    fun favouredTracksShowInMyMusicAfterASyncAndGoWhenUnfavoured() {
        val favourites = GlobalContext.get().get<FavouriteRepository>()
        favourites.addTrack("tr-2").blockingGet()
        assertEquals(listOf("Frost"), syncedTracks())

        favourites.addTrack("tr-1").blockingGet()
        favourites.removeTrack("tr-2").blockingGet()
        assertEquals(listOf("Morgengry"), syncedTracks())
    }
}
