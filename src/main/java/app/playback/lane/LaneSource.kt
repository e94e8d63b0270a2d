/*
 * Implements LaneProvider by reading PreloadControl's playback state again on each get call.
 */
package app.playback.lane

import player.events.SessionState
import preload.PreloadControl

class LaneSource(val laneSource: PreloadControl) : LaneProvider {
    override fun get(): SessionState {
        return laneSource.getPlaybackState()
    }
}
