/*
 * Supplies the LaneBuilder stream by handing each build call to PreloadControl.observePlayer.
 */
package app.playback.lane

import io.reactivex.rxjava3.core.Observable
import player.events.SessionState
import preload.PreloadControl

class LaneBuildSource(val laneSource: PreloadControl) : LaneBuilder {
    override fun build(): Observable<out SessionState> {
        return laneSource.observePlayer()
    }
}
