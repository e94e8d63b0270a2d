/*
 * Gives an observable supplier of queue drop events its own named type, adding nothing.
 */
package app.queue4

import app.core.function.ObservableSupplier
import playqueue.ops.QueueDropEvent

interface QueueProvider : ObservableSupplier<QueueDropEvent>
