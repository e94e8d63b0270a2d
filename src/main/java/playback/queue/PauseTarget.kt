package playback.queue

import app.core.function.CompletableFactory

/**
 * Pauses playback.
 */
interface PauseTarget : CompletableFactory
