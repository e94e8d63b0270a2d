package tracklist

import app.core.function.MaybeMapper

/**
 * Turns TrackListInputs into a TrackListResult through the MaybeMapper contract.
 */
interface TrackListProvider : MaybeMapper<TrackListInputs, TrackListResult>
