/*
 * Returns a ProgressListenerImpl around what scope.a returns for PlaybackStatsStore; params is
 * unused.
 */
package app.di10

import playback.bridge.ProgressListenerImpl
import stats.PlaybackStatsStore

object PlaylistSyncFactory : Function2<xm0.d_2, um0.a_2, Any> {
    
    override fun invoke(scope: xm0.d_2, params: um0.a_2): Any = ProgressListenerImpl(scope.a(
        null,
        PlaybackStatsStore::class,
        null,
    ))
}
