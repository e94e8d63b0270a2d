/*
 * Wraps the resolved TrackingStateStore in a new StateUpdateHandler, served as
 * StateUpdateConsumer. The store it wraps is the shared singleton.
 */
package app.di3

import app.viewstate.StateUpdateHandler
import app.viewstate.TrackingStateStore

object RepositoryFactory : Function2<xm0.d_2, um0.a_2, StateUpdateHandler> {

    // factory
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): StateUpdateHandler {

        val r = StateUpdateHandler(
            p1.a(
                null, TrackingStateStore::class, null
            ) as TrackingStateStore
        )

        return r
    }
}
