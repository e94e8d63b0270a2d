package music.queue.playqueue

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function
import java.util.Optional
import music.content_api.contentItem.ContentPreview
import music.queue_api.playqueue.domain.model.QueueTrack

class CurrentTrackObserver(
  val source: CurrentQueueTrackStream
) : CurrentPreviewTrackSource {
  /**
   * Re-emits every upstream change, mapped to its content preview.
   */
  override fun build(): Observable<Optional<ContentPreview.Track>> =
      source
          .build()
          .map(QueueTrackContentMapper)

  object QueueTrackContentMapper : Function<Optional<QueueTrack>, Optional<ContentPreview.Track>> {
    // An empty input gives an empty result; a present track gives its trackPreview, wrapped with
    // ofNullable.
    override fun apply(queueTrack: Optional<QueueTrack>): Optional<ContentPreview.Track> =
        Optional.ofNullable(queueTrack.orElse(null)?.trackPreview)
  }
}
