/*
 * Creates an InMemoryTrackingStateStore with no dependencies; AppModuleDefinition registers it as
 * the singleton TrackingStateStore.
 */
package app.di3

import app.viewstate.InMemoryTrackingStateStore

object DefaultSingleFactory : Function2<xm0.d_2, um0.a_2, InMemoryTrackingStateStore> {

    // singleton
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): InMemoryTrackingStateStore {

        val r = InMemoryTrackingStateStore()

        return r
    }
}
