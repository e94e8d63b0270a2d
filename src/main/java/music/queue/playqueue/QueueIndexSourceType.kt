package music.queue.playqueue

import app.core.function.SingleSupplier

/**
 * Supplies a single queue index once per subscription.
 */
interface QueueIndexSourceType : SingleSupplier<Int>
