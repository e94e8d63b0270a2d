package music.queue.playqueue

import app.core.function.SingleSupplier

/**
 * Supplies a queue flag once per subscription.
 */
interface QueueFlagSource : SingleSupplier<Boolean>
