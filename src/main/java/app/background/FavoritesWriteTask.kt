package app.background

import app.data.sync.DeltaTokenType
import app.data.sync.UpdateDeltaTokenRequest
import app.sync.TrackSyncImpl
import app.sync.model.FavoritesDelta
import app.sync.model.SyncConstants
import app.sync.model.SyncResult
import java.util.concurrent.Callable

/** Stores the tracks' new delta token once a delta is applied; a delta that changed tracks reports one change. */
class FavoritesWriteTask(private val owner: TrackSyncImpl, private val delta: FavoritesDelta) : Callable<SyncResult> {
    override fun call(): SyncResult {
        owner.deltaTokenWriter.write(UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_TRACKS, delta.deltaToken))
        val changed = delta.added.isNotEmpty() || delta.removed.isNotEmpty()
        return SyncResult(if (changed) listOf(SyncConstants.Empty) else emptyList())
    }
}
