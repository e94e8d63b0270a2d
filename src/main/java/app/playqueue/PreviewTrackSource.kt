/*
 * Loads the queue once and flattens it into the track previews of the Memory, Current, Priority
 * and Flow lanes. Within a lane, tracks keep their queue order, and tracks of any other lane type,
 * such as Preview, are left out.
 */
package app.playqueue

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview
import music.queue.playqueue.QueueTracksSourceType
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

class PreviewTrackSource(
    private val queueSource: QueueTracksSourceType
) : TrackPreviewSource {
    /**
     * The order of this list sets the output order; a lane type missing from it is dropped.
     */
    private val laneTypes: List<LaneType> =
        listOf(LaneType.Memory, LaneType.Current, LaneType.Priority, LaneType.Flow)

    override fun build(): Single<List<ContentPreview.Track>> {
        return queueSource.build().map(
            object : Function<List<QueueTrack>, List<ContentPreview.Track>> {
                override fun apply(queue: List<QueueTrack>): List<ContentPreview.Track> {
                    // collects the track previews lane by lane in the order of laneTypes
                    val previewQueue = mutableListOf<ContentPreview.Track>()
                    // Example: the queue [Flow a, Current b, Memory c] yields [c, b, a].
                    laneTypes.forEach { laneType ->
                        val laneQueue = queue.filter { queueTrack ->
                            queueTrack.laneType == laneType
                        }

                        previewQueue.addAll(
                            laneQueue.map {
                                it.trackPreview
                            }
                        )
                    }
                    // An empty queue gives an empty list.
                    return previewQueue
                }
            }
        )
    }
}
