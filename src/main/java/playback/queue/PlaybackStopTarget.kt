package playback.queue

import app.core.function.CompletableFactory

/**
 * Stops playback when the queue has ended.
 */
interface PlaybackStopTarget : CompletableFactory
