/*
 * Picks the last queue track whose lane is not Preview, wrapped in an Optional. The Optional is
 * empty when every track is a preview.
 */
package weldavik.queue

import io.reactivex.rxjava3.functions.Function
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack
import java.util.Optional

object LastNonPreviewTrackFinder : Function<List<QueueTrack>, Optional<QueueTrack>> {

  @Throws(Exception::class)
  override fun apply(tracks: List<QueueTrack>): Optional<QueueTrack> {
    // The scan runs from the end, so lanes [A, B, Preview, Preview] return the B track.
    val track = tracks.findLast { queueTrack -> queueTrack.laneType != LaneType.Preview }
    return Optional.ofNullable(track)
  }
}
