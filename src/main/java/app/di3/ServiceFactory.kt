/*
 * Wraps the resolved TrackingStateStore in a new TrackingStateLookup, served as
 * TrackingStateFunction, so every lookup reads the shared singleton store.
 */
package app.di3

import app.viewstate.TrackingStateLookup
import app.viewstate.TrackingStateStore

object ServiceFactory : Function2<xm0.d_2, um0.a_2, TrackingStateLookup> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): TrackingStateLookup {

        val r = TrackingStateLookup(
            p1.a(
                null, TrackingStateStore::class, null
            ) as TrackingStateStore
        )

        return r
    }
}
