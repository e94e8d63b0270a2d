/*
 * Returns a new PlaybackStatsStoreImpl on each call, using neither scope nor params.
 */
package app.di10

import stats.PlaybackStatsStoreImpl

object DefaultStoreSingleton : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any = PlaybackStatsStoreImpl()
}
