package music.queue.playqueue

import app.core.function.CompletableUseCase

/**
 * A use case whose parameter is the target queue index.
 */
interface MoveQueueToIndexUseCase : CompletableUseCase<Int>
