package app.concurrency

import kotlin.coroutines.CoroutineContext

/**
 * [CoroutineContext.Element] that receives the exceptions passed to [handleCoroutineException].
 */
public interface CoroutineExceptionHandler : CoroutineContext.Element {
    /**
     * [CoroutineExceptionHandler] Key.
     */
    companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>

    /**
     * Handles the [exception] raised in the given [context].
     */
    public fun handleException(context: CoroutineContext, exception: Throwable)
}
