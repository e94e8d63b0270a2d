package music.queue.playqueue

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import music.queue_api.playqueue.domain.model.QueueTrack

/**
 * Maps the one-shot current queue track to its content preview.
 */
class CurrentTrackProvider(
  val source: CurrentQueueTrackSource2,
) : CurrentTrackSource {
  override fun build(): Single<Optional<ContentPreview.Track>> =
      source
          .build()
          .map(QueueTrackContentMapper)

  object QueueTrackContentMapper : Function<Optional<QueueTrack>, Optional<ContentPreview.Track>> {
    // An empty input gives an empty result; a present track gives its trackPreview, wrapped with
    // ofNullable.
    override fun apply(optional: Optional<QueueTrack>): Optional<ContentPreview.Track> =
        Optional.ofNullable(optional.orElse(null)?.trackPreview)
  }
}
