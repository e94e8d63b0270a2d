package playback.queue

import app.core.function.CompletableFactory

/**
 * Pauses when playing, plays when paused.
 */
interface PlaybackToggleTarget : CompletableFactory
