package app.sync

import app.data.sync.DeltaTokenType
import app.syncstate.SyncingTrackerApi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** A download session may start only while no sync of my music runs: the flag that starts it turns false when a sync begins and true when all have ended. */
@RunWith(RobolectricTestRunner::class)
class DownloadSessionFlagTest {
    @Test
    fun theSessionFlagFollowsTheRunningSyncs() {
        val koin = GlobalContext.get()
        val tracker = koin.get<SyncingTrackerApi>()
        val flags = koin.get<FlagSource>().build().test()
        flags.awaitCount(1)
        tracker.markSyncing(DeltaTokenType.DELTA_TOKEN_TRACKS)
        flags.awaitCount(2)
        tracker.markSyncing(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        tracker.markNotSyncing(DeltaTokenType.DELTA_TOKEN_TRACKS)
        flags.awaitCount(4)
        tracker.markNotSyncing(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        assertEquals(listOf(true, false, false, false, true), flags.awaitCount(5).values())
    }
}
