package music.queue.playqueue

import usecase.CompletableUseCase

/**
 * A use case whose parameter is the target queue index.
 */
interface MoveQueueToIndexUseCase : CompletableUseCase<Int>
