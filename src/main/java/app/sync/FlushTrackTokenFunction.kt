/*
 * Calls the token flusher for the track type as a side effect of mapping, then passes the result
 * through unchanged.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.sync.model.SyncResult
import io.reactivex.rxjava3.functions.Function

class FlushTrackTokenFunction(val owner: TrackSyncImpl): Function<SyncResult, SyncResult> {
  override fun apply(t: SyncResult): SyncResult {
    owner.deltaTokenFlusher.accept(DeltaTokenType.DELTA_TOKEN_TRACKS)
    return t
  }
}
