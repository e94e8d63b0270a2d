/*
 * Saves the play queue to Realm and reads it back in display order. Both operations are built
 * through the HandlerScopedExecutor, and each opens its own Realm instance from the configuration
 * and closes it when done.
 */
package app.queue2

import app.dispatch3.HandlerScopedExecutor
import app.playqueue.realm.RealmQueueTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.realm.Realm
import io.realm.RealmConfiguration
import logging.ErrorLogger
import music.queue_api.playqueue.domain.model.QueueTrack
import playqueue.repository.PlayQueueRepository

class PlayQueueStore(
  private val realm: RealmConfiguration,
  scheduler: HandlerScopedExecutor
) : PlayQueueRepository {

  private val scheduler: HandlerScopedExecutor = scheduler

  override fun saveQueue(tracks: List<QueueTrack>): Completable = scheduler.deferCompletable {
    // use closes the instance even if the transaction throws, and the whole save commits or rolls
    // back as one transaction.
    Realm.getInstance(realm).use { realm ->
      realm.executeTransaction { QueueTrackRealmDao.saveQueue(it, tracks) }
    }
  }

  override fun loadQueue(): Single<List<QueueTrack>> = scheduler.deferSingle {
    val realm = Realm.getInstance(this.realm)
    try {
      // findAll applies no sort here, so rows are sorted by displayIndex after mapping.
      realm.where(RealmQueueTrack::class.java)
        .findAll()
        .map { RealmQueueTrack.toQueueTrack(it) }
        .sortedWith(TrackPositionComparator())
    } catch (e: Exception) {
      // Any read or mapping failure is reported and becomes an empty queue instead of an error.
      ErrorLogger.report(IllegalStateException("Failed getPlayQueue: $e"))
      emptyList()
    } finally {
      realm.close()
    }
  }
}
