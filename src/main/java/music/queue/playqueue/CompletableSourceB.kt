package music.queue.playqueue

import app.core.function.CompletableFactory

/**
 * Adds no members; it only gives a CompletableFactory its own type.
 */
interface CompletableSourceB : CompletableFactory
