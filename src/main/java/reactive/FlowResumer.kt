/*
 * Acts as the continuation whose resumption starts a FlowSubscription's flowProcessing coroutine,
 * and reports resumeContext as its own context.
 */
package reactive

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

class FlowResumer(
    private val resumeContext: CoroutineContext,
    private val completion: FlowSubscription<*>
) : Continuation<Unit> {

    override val context: CoroutineContext get() = resumeContext

    // Starts the flow processing coroutine; a failure while starting completes the subscription with it
    @OptIn(InternalCoroutinesApi::class)
    override fun resumeWith(result: kotlin.Result<Unit>) {
        
        val block = completion::flowProcessing

        try {
            // The incoming result is ignored. The new coroutine has the subscription as its
            // completion, so it is dispatched under that subscription's context and reports its
            // outcome there.
            block.createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(kotlin.Result.success(Unit)); return
        } catch (throwable: Throwable) {
            // Rethrows after failing the subscription, so the code that resumed this continuation
            // also sees the error.
            completion.resumeWith(kotlin.Result.Companion.failure(throwable)); throw throwable
        }
    }
}
