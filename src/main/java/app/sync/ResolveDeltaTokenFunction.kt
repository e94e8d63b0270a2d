package app.sync

import app.data.sync.DeltaTokenType
import app.sync.model.SyncResult
import extensions.toCompletable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ResolveDeltaTokenFunction(val owner: TrackSyncImpl): Function<Optional<String>, Single<SyncResult>> {
  override fun apply(t: Optional<String>): Single<SyncResult> {
    // With no token: mark syncing, reload all pages from a null cursor, store the new token, then
    // clear the flag, which a failed load clears too. Otherwise fetch a delta.
    return if (!t.isPresent) {
      owner.deltaTokenQueue.toCompletable(DeltaTokenType.DELTA_TOKEN_TRACKS)
        .andThen(owner.trackRemote.loadPage(null, 50)
          .flatMap(LoadTrackPageFunction(null, owner)))
        .map(StoreTracksFunction(owner))
        .map(FlushTrackTokenFunction(owner))
        .doOnError { owner.deltaTokenFlusher.accept(DeltaTokenType.DELTA_TOKEN_TRACKS) }
    } else {
      owner.trackRemote.loadTracks(t.get())
        .flatMap(FavoritesDeltaFunction(owner))
    }
  }
}
