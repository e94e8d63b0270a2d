/*
 * Applies one favourites delta to local track storage. When flushTokens is set, it first calls the
 * token queue for the track type. It then removes the removed tracks, inserts the added ones, runs
 * a FavoritesWriteTask and passes its result to FavoritesFlushFunction. The andThen chain keeps
 * these steps in order. Nothing runs until subscription, including the callable.
 */
package app.sync

import app.background.FavoritesWriteTask
import app.data.sync.DeltaTokenType
import app.sync.model.FavoritesDelta
import app.sync.model.SyncResult
import extensions.toCompletable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FavoritesDeltaFunction(val owner: TrackSyncImpl): Function<FavoritesDelta, Single<SyncResult>> {
  override fun apply(t: FavoritesDelta): Single<SyncResult> {
    val flushTokens = if (t.flushTokens) owner.deltaTokenQueue.toCompletable(DeltaTokenType.DELTA_TOKEN_TRACKS) else Completable.complete()
    val remove = owner.trackLocal.removeTracks(t.removed)
    val insert = owner.trackLocal.insert(t.added)
    val write = Single.fromCallable(FavoritesWriteTask(owner, t))
      .flatMap(FavoritesFlushFunction(t, owner))
    return flushTokens.andThen(remove.andThen(insert).andThen(write))
  }
}
