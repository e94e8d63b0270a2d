/*
 * Implements OptionalLaneSource by returning PreloadControl's current player, an Optional that may
 * be empty, on each get call.
 */
package app.playback.lane

import crossfade.CrossfadePlayer
import java.util.Optional
import preload.PreloadControl

class LaneOptionalSource(val laneSource: PreloadControl) : OptionalLaneSource {
    override fun get(): Optional<CrossfadePlayer> {
        return laneSource.getCurrentPlayer()
    }
}
