/*
 * Persists the final delta token under the track token type synchronously inside the map. It
 * returns a SyncResult whose only item is SyncConstants.Empty.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.data.sync.UpdateDeltaTokenRequest
import app.sync.model.SyncConstants
import app.sync.model.SyncResult
import io.reactivex.rxjava3.functions.Function

class StoreTracksFunction(val owner: TrackSyncImpl): Function<String, SyncResult> {
  override fun apply(t: String): SyncResult {
    owner.deltaTokenWriter.write(UpdateDeltaTokenRequest(DeltaTokenType.DELTA_TOKEN_TRACKS, t))
    return SyncResult(listOf(SyncConstants.Empty))
  }
}
