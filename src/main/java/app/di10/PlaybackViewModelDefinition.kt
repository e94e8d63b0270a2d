/*
 * Builds a ProgressiveLoadStep from five values obtained through p1.a: a SkipTarget, a
 * QueueIndexSourceType, a SeekTarget, a PageSource and a PlaybackStopTarget.
 */
package app.di10

import app.playback2.PageSource
import music.queue.playqueue.QueueIndexSourceType
import playback.queue.PlaybackStopTarget
import playback.queue.SeekTarget
import playback.queue.SkipTarget
import playback.startup.ProgressiveLoadStep

object PlaybackViewModelDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        // Each argument is fetched inline, so the lookups run left to right in the constructor's
        // parameter order.
        return ProgressiveLoadStep(
            p1.a(null, SkipTarget::class, null) as SkipTarget,
            p1.a(null, QueueIndexSourceType::class, null) as QueueIndexSourceType,
            p1.a(null, SeekTarget::class, null) as SeekTarget,
            p1.a(null, PageSource::class, null) as PageSource,
            p1.a(null, PlaybackStopTarget::class, null) as PlaybackStopTarget,
        )
    }
}
