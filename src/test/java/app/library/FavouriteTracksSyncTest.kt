/*
 * Checks TrackSyncSource against the back end rule's server. Tracks favoured or unfavoured through
 * FavouriteRepository show in FavoriteTracksRepository only after build() runs a sync. A first
 * sync against a stopped server reports an error and leaves no token type marked as syncing.
 */
package app.library

import app.favorites.FavoriteTracksRepository
import app.data.sync.DeltaTokenType
import app.sync.TrackSyncSource
import app.syncstate.SyncingTrackerApi
import backend.BackEndAddress
import backend.BackEndServer
import favourites.FavouriteRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** My music's tracks follow the favourite tracks on the back end: the first sync reads them all, later ones the delta. */
@RunWith(RobolectricTestRunner::class)
class FavouriteTracksSyncTest {
    @get:Rule
    val server = BackEndServer()

    companion object {
        @ClassRule @JvmField
        val address = BackEndAddress()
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

        // Between the syncs Morgengry is added and Frost removed, so the next sync must drop one
        // title and bring in the other.
        favourites.addTrack("tr-1").blockingGet()
        favourites.removeTrack("tr-2").blockingGet()
        assertEquals(listOf("Morgengry"), syncedTracks())
    }

    @Test
    fun aFirstSyncThatFailsEndsTheTracksSync() {
        val koin = GlobalContext.get()
        // Stops the inner server so that the first sync cannot reach it.
        server.server.stop()

        assertNotNull(koin.get<TrackSyncSource>().build().blockingGet().error)
        // After the failure the tracker emits an empty set of DeltaTokenType, so nothing is left
        // marked as syncing.
        assertEquals(emptySet<DeltaTokenType>(), koin.get<SyncingTrackerApi>().observeSyncing().blockingFirst())
    }
}
