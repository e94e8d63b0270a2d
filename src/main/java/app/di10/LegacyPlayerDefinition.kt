/*
 * Wraps the TrackHandler obtained through p1.a in a new NextTrackSourceImpl and returns it.
 */
package app.di10

import app.preload2.NextTrackSourceImpl
import handlers.TrackHandler

object LegacyPlayerDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return NextTrackSourceImpl(p1.a(null, TrackHandler::class, null) as TrackHandler)
    }
}
