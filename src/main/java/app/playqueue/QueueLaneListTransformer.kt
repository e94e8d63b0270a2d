/*
 * Maps lane types to an Observable of row lists; LaneListStream implements it.
 */
package app.playqueue

import app.core.function.ObservableMapper
import app.playback.titles.PlaybackTarget
import music.queue_api.playqueue.domain.model.LaneType

interface QueueLaneListTransformer : ObservableMapper<List<LaneType>, List<PlaybackTarget>>
