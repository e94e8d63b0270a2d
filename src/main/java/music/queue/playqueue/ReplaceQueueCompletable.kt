package music.queue.playqueue

import app.core.function.CompletableFactory

/**
 * Adds no members; it gives the tail reorder its own type.
 */
interface ReplaceQueueCompletable : CompletableFactory
