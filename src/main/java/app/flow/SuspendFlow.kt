package app.flow

import kotlinx.coroutines.flow.Flow

/**
 * A [Flow] whose [collect] never completes normally.
 */
public interface SuspendFlow<out T> : Flow<T> {
    /**
     * The Nothing return type lets callers treat code after collect as unreachable.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing
}
