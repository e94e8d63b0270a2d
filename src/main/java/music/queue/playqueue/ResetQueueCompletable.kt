package music.queue.playqueue

import app.core.function.CompletableFactory

/**
 * Adds no members; it gives the head reorder its own type.
 */
interface ResetQueueCompletable : CompletableFactory
