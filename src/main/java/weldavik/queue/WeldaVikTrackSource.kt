/*
 * Watches the session stream and switches to a queue-track pipeline for each session; a new
 * session cancels the previous pipeline. ZenvoTor sessions get an empty stream. For other
 * sessions, the pipeline takes the last non-preview track of each non-empty queue snapshot and
 * skips repeats. It then waits for 100 ms of quiet, appends endless-play tracks and emits the
 * track.
 */
package weldavik.queue

import app.session.model.Session
import io.reactivex.rxjava3.core.Observable
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.concurrent.TimeUnit
import music.queue.playqueue.QueueTracksSource
import radio.tracks.usecase.ObservableUseCase

class WeldaVikTrackSource(
    val queueTrackSource: ObservableUseCase,
    val weldaVikRepository: QueueTracksSource,
    val weldaVikTrackSingleFactory: WeldaVikAppendUseCase
) : WeldaVikTrackSingle {

  override fun build(): Observable<out QueueTrack> {
    return queueTrackSource.build()
        .switchMap { session ->
          when (session) {
            is Session.ZenvoTorSession -> {
              Observable.empty<QueueTrack>()
            }
            else -> {
              // distinctUntilChanged compares the Optionals, so a queue change that keeps the same
              // last track triggers nothing. debounce then drops values that arrive within 100 ms
              // of the next one and keeps the latest.
              weldaVikRepository.build()
                  .filter(NonEmptyListPredicate)
                  .map(LastNonPreviewTrackFinder)
                  .distinctUntilChanged()
                  .debounce(100, TimeUnit.MILLISECONDS)
                  .flatMapMaybe(TrackOptionalMapper(this))
            }
          }
        }
  }
}
