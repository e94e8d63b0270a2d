/*
 * Builds the favourite-track sync as one Single. It reads the stored track delta token and empties
 * it when no tracks are stored locally. It then either reloads every page or applies a delta,
 * depending on whether a token remains. Each helper receives this instance and reads its public
 * properties. Any error in the chain becomes a SyncResult carrying that error, so the returned
 * Single emits a result instead of an error.
 */
package app.sync

import app.data.sync.DeltaTokenType
import app.favorites.FavoriteTracksRepository
import app.favorites.FavoriteTracksSource
import app.storage.ItemLocal
import app.storage.ItemStorage
import app.sync.model.SyncResult
import app.core.rx.toSingle
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class TrackSyncImpl(
  val trackRemote: FavoriteTracksSource,
  val trackLocal: FavoriteTracksRepository,
  val deltaTokenRepo: ItemLocal,
  val deltaTokenWriter: ItemStorage,
  val deltaTokenQueue: TokenTypeSource,
  val deltaTokenFlusher: TokenTypeProvider
): TrackSyncSource {

  override fun build(): Single<SyncResult> {
    val token: Single<Optional<String>> = deltaTokenRepo.toSingle(DeltaTokenType.DELTA_TOKEN_TRACKS)
    return token.flatMap(FetchDeltaTokenFunction(this))
      .flatMap(ResolveDeltaTokenFunction(this))
      .onErrorResumeNext(ErrorToResult)
  }

  object ErrorToResult: Function<Throwable, Single<SyncResult>> {
    override fun apply(t: Throwable): Single<SyncResult> {
      return Single.just(SyncResult(error = t))
    }
  }
}
