/*
 * Gives a consumer of queue drop events its own named type, adding nothing.
 */
package app.queue4

import app.core.function.Consumer
import playqueue.ops.QueueDropEvent

interface QueueConsumer : Consumer<QueueDropEvent>
