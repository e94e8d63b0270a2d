/*
 * Builds the album sync as one Single. It reads the stored album delta token and passes it through
 * a lookup step and then a resolver step. Each step is given this instance so it can reach the
 * repositories and token collaborators. Any error in that chain comes back as a SyncResult
 * carrying the error instead of failing the Single.
 */
package app.sync

import app.data.sync.DeltaTokenType
import favourites.FavouritesRepository
import app.storage.ItemLocal
import app.storage.ItemStorage
import app.sync.model.SyncResult
import app.core.rx.toSingle
import favourites2.FavouriteAlbumRepository
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

/**
 * Constructor properties are public vals because helper functions such as LoadAlbumPageFunction
 * read albumRemote and albumLocal through their owner.
 */
class AlbumSyncImpl(
  val albumRemote: FavouritesRepository,
  val albumLocal: FavouriteAlbumRepository,
  val deltaTokenRepo: ItemLocal,
  val deltaTokenWriter: ItemStorage,
  val deltaTokenQueue: TokenTypeSource,
  val deltaTokenFlusher: TokenTypeProvider
): StatusSupplier {
  override fun build(): Single<SyncResult> {
    val token: Single<Optional<String>> = deltaTokenRepo.toSingle(DeltaTokenType.DELTA_TOKEN_ALBUMS)
    return token.flatMap(DeltaTokenLookupFunction(this))
      .flatMap(AlbumDeltaTokenResolver(this))
      .onErrorResumeNext(AlbumErrorToResult)
  }

  /**
   * Wraps the Throwable in a SyncResult's error field, so a zip over several syncs still receives
   * a value when this chain fails.
   */
  object AlbumErrorToResult: Function<Throwable, Single<SyncResult>> {
    override fun apply(t: Throwable): Single<SyncResult> {
      return Single.just(SyncResult(error = t))
    }
  }
}
