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
        fun settlesOn(flag: Boolean) {
            for (i in 0 until 1500) if (flags.values().lastOrNull() == flag) return else Thread.sleep(20)
            assertEquals(flag, flags.values().lastOrNull())
        }
        settlesOn(true)
        tracker.markSyncing(DeltaTokenType.DELTA_TOKEN_TRACKS)
        settlesOn(false)
        tracker.markSyncing(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        tracker.markNotSyncing(DeltaTokenType.DELTA_TOKEN_TRACKS)
        Thread.sleep(200)
        settlesOn(false)
        tracker.markNotSyncing(DeltaTokenType.DELTA_TOKEN_ALBUMS)
        settlesOn(true)
    }
}
