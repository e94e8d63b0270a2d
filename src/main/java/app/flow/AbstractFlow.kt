/*
 * Runs the BlockFlow block against an fj.o_2 built from the collector and the current coroutine
 * context, releasing it in finally even if the block throws.
 */
package app.flow

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow

public abstract class AbstractFlow<out T> : Flow<T> {
    public final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = fj.o_2(collector, coroutineContext)
        try {
            // The concrete flow's block runs against the wrapped collector.
            (this as BlockFlow<T>).block.invoke(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}
