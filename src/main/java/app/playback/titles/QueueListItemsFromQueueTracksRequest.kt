/*
 * Bundles queue tracks, the lane types to display and an optional playback state into one request
 * value.
 */
package app.playback.titles

import app.result.Result
import music.queue_api.playqueue.domain.model.LaneType
import music.queue_api.playqueue.domain.model.QueueTrack

data class QueueListItemsFromQueueTracksRequest(
    val queueTracks: List<QueueTrack>,
    val displayLaneTypes: List<LaneType>,
    val playbackState: Result?,
)
