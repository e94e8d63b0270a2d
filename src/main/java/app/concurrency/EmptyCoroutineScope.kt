package app.concurrency

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Scope whose context is empty: no Job and no ContinuationInterceptor are attached.
 */
object EmptyCoroutineScope : bj.d0_2 {

    override val coroutineContext: CoroutineContext
        get() = EmptyCoroutineContext
}
