package music.queue.playqueue

import app.core.function.SingleSupplier
import music.queue.model.QueueEvent

/**
 * Supplies one queue event per subscription.
 */
interface QueueModeSource : SingleSupplier<QueueEvent>
