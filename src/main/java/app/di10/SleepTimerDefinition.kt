/*
 * Wraps the PreloadControl obtained through p1.a in a new LaneBuildSource and returns it.
 */
package app.di10

import app.playback.lane.LaneBuildSource
import preload.PreloadControl

object SleepTimerDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return LaneBuildSource(p1.a(null, PreloadControl::class, null) as PreloadControl)
    }
}
