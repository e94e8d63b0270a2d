package app.concurrency

import kotlin.coroutines.CoroutineContext

/**
 * Holder of a [CoroutineContext].
 */
interface CoroutineScopeHolder {
    /**
     * May lack a Job; isActive then reports true and cancelScope fails.
     */
    val coroutineContext: CoroutineContext
}
