/*
 * Maps lane types to a Single of the row list; QueueLanesSingle implements it.
 */
package app.playqueue

import app.core.function.SingleMapper
import app.playback.titles.PlaybackTarget
import music.queue_api.playqueue.domain.model.LaneType

interface LaneListSource : SingleMapper<List<LaneType>, List<PlaybackTarget>>
