package playback.queue

import app.core.function.CompletableFactory

/**
 * Restarts playback of the current track, e.g. after a quality change.
 */
interface ReloadCurrentTrackFactory : CompletableFactory
