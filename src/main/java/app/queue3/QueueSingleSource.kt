/*
 * Supplier type for a single swipeable queue projection delivered as a Single.
 */
package app.queue3

import app.core.function.SingleSupplier
import app.playqueue.projection.SwipeableQueueProjection

interface QueueSingleSource: SingleSupplier<SwipeableQueueProjection>
