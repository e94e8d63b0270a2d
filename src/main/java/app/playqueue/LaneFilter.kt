/*
 * Maps the requested lane types to the lane types to build, as OfflineLaneFilter does.
 */
package app.playqueue

import app.core.function.Mapper
import music.queue_api.playqueue.domain.model.LaneType

interface LaneFilter : Mapper<List<LaneType>, List<LaneType>>
