package playlistsync

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.util.Optional
import java.util.UUID
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Rx source of queue tracks for playlist sync: one-shot loads are Single, ongoing streams are
 * Flowable or Observable.
 */
interface PlaylistSyncSource {

  fun loadPlaylist(id: UUID): Completable

  fun loadPending(): Single<List<QueueTrack>>

  fun loadSnapshot(): Single<List<QueueTrack>>

  fun observeSyncState(): Observable<List<QueueTrack>>

  fun observeQueue(): Observable<Optional<QueueTrack>>

  fun pushChanges(tracks: List<QueueTrack>): Completable

  fun observeChanges(): Observable<List<QueueTrack>>

  /** Makes the queue's track with this uid the Current one. */
  fun skipToTrack(id: UUID): Completable

  /** The index of the queue's Current track, on each change of the queue. */
  fun observeCurrentIndex(): Observable<Int>

}
