/*
 * Maps lane types to an Observable stream of row lists.
 */
package app.playqueue

import app.core.function.ObservableMapper
import app.playback.titles.PlaybackTarget
import music.queue_api.playqueue.domain.model.LaneType

interface LaneListTransformer : ObservableMapper<List<LaneType>, List<PlaybackTarget>>
