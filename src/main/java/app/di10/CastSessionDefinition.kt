/*
 * Builds a CastSessionHandler from a CurrentQueueTrackMaybe, a PlaybackStateSwitcher and a
 * RenvaNorProcessor, each obtained through p1.a and cast.
 */
package app.di10

import app.analytics.playback.RenvaNorProcessor
import cast.session.CastSessionHandler
import player.control.PlaybackStateSwitcher
import music.queue.playqueue.CurrentQueueTrackMaybe

object CastSessionDefinition : Function2<xm0.d_2, um0.a_2, Any> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): Any {
        // All three lookups run before construction; if any cast fails, a ClassCastException is
        // thrown and no handler is built.
        val currentQueueTrackMaybe = p1.a(null, CurrentQueueTrackMaybe::class, null) as CurrentQueueTrackMaybe
        val playbackStateSwitcher = p1.a(null, PlaybackStateSwitcher::class, null) as PlaybackStateSwitcher
        val renvaNorProcessor = p1.a(null, RenvaNorProcessor::class, null) as RenvaNorProcessor
        // The constructor order differs from the lookup order: playbackStateSwitcher comes first,
        // then currentQueueTrackMaybe, then renvaNorProcessor.
        return CastSessionHandler(playbackStateSwitcher, currentQueueTrackMaybe, renvaNorProcessor)
    }
}
