/*
 * Keeps per-track download progress and errors in two LRU caches and exposes them as a
 * TrackDownloadState2 stream for one track. The download manager listener registered in init
 * classifies each change as an error, removal or progress update, and dispatchEvent stores it and
 * pings stateSubject. observeState clears the caches, then rereads them for its track on an
 * immediate tick, a 250 ms timer and throttled pings.
 */
package app.downloads.cache

import android.util.LruCache
import app.crypto.SealedVariant
import app.rx.subscribeObservable
import app.sync3.ItemStream
import cache.ConnectivityNotifier
import downloadstate.DownloadState
import downloadstate.DownloadState.ErrorUpdate as ErrorState
import downloadstate.DownloadState.TrackRemove as RemoveState
import downloadstate.DownloadState.TrackUpdate as UpdateState
import downloadstate.TrackDownloadState2
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.internal.fuseable.FuseToObservable
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable
import io.reactivex.rxjava3.internal.operators.observable.p0_2
import io.reactivex.rxjava3.internal.operators.observable.r_2
import io.reactivex.rxjava3.schedulers.Schedulers
import logging.ErrorLogger
import androidx.media3.exoplayer.offline.DownloadManager as CacheStore
import offline.Download
import androidx.media3.exoplayer.scheduler.Requirements
import java.util.Objects
import java.util.concurrent.TimeUnit
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction
import io.reactivex.rxjava3.internal.operators.maybe.MaybeFromCallable
import io.reactivex.rxjava3.internal.operators.mixed.CompletableAndThenObservable
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.subjects.PublishSubject

class DownloadCache(
  private val downloadManager: CacheStore,
  private val downloadEvents: ItemStream,
  private val connectivityNotifier: ConnectivityNotifier
) : DownloadStateSource {
  /**
   * The value is always true; it only tells subscribers to reread the caches, and it reaches only
   * those subscribed at that moment.
   */
  private val stateSubject by lazy { PublishSubject.create<Boolean>() }
  /**
   * LruCache counts each entry as one, so at most 100 tracks are kept and the least recently used
   * is evicted first; errorCache has the same bound.
   */
  private val progressCache by lazy { (LruCache<String, Int>(100)) }
  private val errorCache by lazy { (LruCache<String, Throwable>(100)) }

  init {
    val listener = object : CacheStore.Listener {

      override fun onRequirementsStateChanged(
        downloadManager: CacheStore,
        requirements: Requirements,
        notMetRequirements: Int
      ) {
        // notMetRequirements is a bitmask of unmet requirements, so only zero means all of them
        // are met.
        connectivityNotifier.setRequirementsMet(
          notMetRequirements == 0
        )
      }

      override fun onDownloadChanged(
        downloadManager: CacheStore,
        download: Download,
        finalException: Exception?
      ) {
        // An exception is checked first, so it wins over any state; states other than 5 and 4
        // become progress updates, truncated by toInt, e.g. 42.9 percent becomes 42.
        when {
          finalException != null -> {
            val message = "Failed downloadManager onDownloadChanged: $finalException"
            ErrorLogger.log(IllegalStateException(message))
            dispatchEvent(ErrorState(download.request.id, finalException))
          }
          download.state == 5 ||
            download.state == 4 -> {
            dispatchEvent(RemoveState(download.request.id))
          }
          else -> dispatchEvent(
            UpdateState(
              download.request.id,
              download.progress.percentDownloaded.toInt()
            )
          )
        }
      }
    }

    // Registered at construction, so the caches fill before any observeState subscriber exists.
    downloadManager.listeners.add(listener)

    // Only events of the first variant drop the cached states.
    ObservableFilter(downloadEvents.build(), Predicate<SealedVariant> { it is SealedVariant.FirstVariant })
      .subscribeObservable {
        progressCache().evictAll()
        errorCache().evictAll()
      }
  }

  /**
   * An error keeps the track's last progress, a progress update clears its error, and removal
   * drops both; every kind of event pings stateSubject.
   */
  private fun dispatchEvent(event: DownloadState) {
    when (event) {
      is ErrorState -> errorCache().put(event.trackId, event.error)
      is UpdateState -> {
        errorCache().remove(event.trackId)
        progressCache().put(event.trackId, event.percentDownloaded)
      }
      is RemoveState -> {
        progressCache().remove(event.trackId)
        errorCache().remove(event.trackId)
      }
    }
    stateSubject.onNext(true)
  }

  /**
   * Subscribing first runs readyToUpdate, which empties the caches for every track, then
   * subscribes to the mapped signals; a signal with nothing cached for trackId yields no item.
   */
  override fun observeState(trackId: String): CompletableAndThenObservable<TrackDownloadState2> {
    val readyToUpdate: Completable = CompletableFromAction { readyToUpdate() }

    // Turns the maybe into an observable, fused where the maybe supports it.
    val currentStateMaybe: Maybe<Boolean> = maybe()
    val currentState: Observable<Boolean> =
      if (currentStateMaybe is FuseToObservable<*>) {
        @Suppress("UNCHECKED_CAST")
        (currentStateMaybe as FuseToObservable<Boolean>).fuseToObservable()
      } else {
        MaybeToObservable(currentStateMaybe)
      }

    val scheduler = Schedulers.computation()
    // Ticks every 250 ms, the first after 250 ms, so the caches are reread even when no ping
    // arrives; RetryMapper turns each tick into a single true.
    val progressUpdates = r_2(
      Observable.interval(250L, 250L, TimeUnit.MILLISECONDS, scheduler),
      RetryMapper(this)
    )
    // throttleLatest passes the first ping at once, then at most the latest one per 200 ms window.
    val stateUpdates = ObservableHide(stateSubject).throttleLatest(200L, TimeUnit.MILLISECONDS)

    val sources = listOf(currentState, progressUpdates, stateUpdates)

    val merged = Observable
      .merge(sources)
      .observeOn(Schedulers.io())
    Objects.requireNonNull(scheduler, "scheduler is null")
    val subscription = r_2(
      p0_2(merged, 200L, TimeUnit.MILLISECONDS, scheduler, true),
      StateMapper(this, trackId)
    )

    return CompletableAndThenObservable(readyToUpdate, subscription)
  }

  private fun readyToUpdate() {
    errorCache().evictAll()
    progressCache().evictAll()
  }

  /**
   * Emits one true on subscription, giving an immediate read of the caches.
   */
  private fun maybe(): MaybeFromCallable<Boolean> {
    return MaybeFromCallable { true }
  }

  /**
   * Used by StateMapper; the first call creates the cache through lazy.
   */
  fun errorCache(): LruCache<String, Throwable> = errorCache

  fun progressCache(): LruCache<String, Int> = progressCache
}
