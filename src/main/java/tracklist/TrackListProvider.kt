/*
 * Maps TrackListInputs to TrackListResult through MaybeMapper.
 */
package tracklist

import app.core.function.MaybeMapper
import tracks.TrackListInputs
import tracks.TrackListResult

interface TrackListProvider : MaybeMapper<TrackListInputs, TrackListResult>
