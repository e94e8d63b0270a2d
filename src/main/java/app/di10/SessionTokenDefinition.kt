/*
 * Wraps the PlaybackStatsStore obtained through p1.a in a new ProgressMapperImpl and returns it.
 */
package app.di10

import playback.bridge.ProgressMapperImpl
import stats.PlaybackStatsStore

object SessionTokenDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        return ProgressMapperImpl(p1.a(null, PlaybackStatsStore::class, null) as PlaybackStatsStore)
    }
}
