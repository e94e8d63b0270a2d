/*
 * Builds a RepeatAwarePlaybackImpl from five values obtained through p1.a by class: a SkipTarget,
 * a QueueModeSource, a ResolverCache, a PlaybackStopTarget and a SettingValueSource.
 */
package app.di10

import app.playqueue.addtracks.RepeatAwarePlaybackImpl
import app.settings.usecase.SettingValueSource
import music.queue.playqueue.QueueModeSource
import playback.queue.PlaybackStopTarget
import playback.queue.ResolverCache
import playback.queue.SkipTarget

object ArtistDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        // Arguments are fetched inline in constructor order; unlike the other four, the
        // SettingValueSource argument has no cast, so it is passed with p1.a's own return type and
        // no type check happens here.
        return RepeatAwarePlaybackImpl(
            p1.a(null, SkipTarget::class, null) as SkipTarget,
            p1.a(null, QueueModeSource::class, null) as QueueModeSource,
            p1.a(null, ResolverCache::class, null) as ResolverCache,
            p1.a(null, PlaybackStopTarget::class, null) as PlaybackStopTarget,
            p1.a(null, SettingValueSource::class, null),
        )
    }
}
