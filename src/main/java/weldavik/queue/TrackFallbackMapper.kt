/*
 * Error fallback that ignores the throwable and emits the captured queue track, so a failed append
 * still yields the track. Optional.get throws when the Optional is empty, but TrackOptionalMapper
 * builds it only with a value present.
 */
package weldavik.queue

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.Optional

class TrackFallbackMapper(private val trackOptional: Optional<QueueTrack>) :
    Function<Throwable, Maybe<QueueTrack>> {

  @Throws(Exception::class)
  override fun apply(t: Throwable): Maybe<QueueTrack> {
    return Maybe.just(trackOptional.get())
  }
}
