/*
 * Supplier type for an Observable stream of swipeable queue projections.
 */
package app.queue3

import app.core.function.ObservableSupplier
import app.playqueue.projection.SwipeableQueueProjection

interface QueueObservableSource: ObservableSupplier<SwipeableQueueProjection>
