/*
 * When the delta has flushTokens set, calls the token flusher for the track type before
 * re-emitting the result; otherwise it re-emits the result unchanged. This pairs with the queue
 * call made first in FavoritesDeltaFunction.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.sync.model.FavoritesDelta
import app.sync.model.SyncResult
import extensions.toCompletable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FavoritesFlushFunction(val delta: FavoritesDelta, val owner: TrackSyncImpl):
  Function<SyncResult, Single<SyncResult>> {
  override fun apply(t: SyncResult): Single<SyncResult> {
    return if (delta.flushTokens) {
      owner.deltaTokenFlusher.toCompletable(DeltaTokenType.DELTA_TOKEN_TRACKS)
        .andThen(Single.just(t))
    } else Single.just(t)
  }
}
