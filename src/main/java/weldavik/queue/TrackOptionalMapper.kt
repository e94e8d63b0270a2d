/*
 * Turns an optional last track into a Maybe. An empty Optional completes with no value. A present
 * one runs the append use case, then emits the track. If appending fails, TrackFallbackMapper
 * emits the track anyway.
 */
package weldavik.queue

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.Optional

class TrackOptionalMapper(private val source: WeldaVikTrackSource) :
    Function<Optional<QueueTrack>, Maybe<QueueTrack>> {

  @Throws(Exception::class)
  override fun apply(track: Optional<QueueTrack>): Maybe<QueueTrack> {
    if (!track.isPresent) {
      return Maybe.empty()
    }
    return source.weldaVikTrackSingleFactory.map(track.get())
        .andThen(Maybe.just(track.get()))
        .onErrorResumeNext(TrackFallbackMapper(track))
  }
}
