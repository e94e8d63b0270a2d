/*
 * Wraps the PreloadControl obtained through p1.a in a new LaneSource and returns it.
 */
package app.di10

import app.playback.lane.LaneSource
import preload.PreloadControl

object PlayerControllerDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return LaneSource(p1.a(null, PreloadControl::class, null) as PreloadControl)
    }
}
