package playback.queue

import app.core.function.Consumer
import selection.TrackSelectionParams

/**
 * Seeks the current track to a position in milliseconds; as a consumer it hands a track that the
 * queue moved to on to the player (the crossfade's switch to the next track).
 */
interface TrackSelectionTarget : Consumer<TrackSelectionParams> {
    fun run(value: Long)
}
