package app.concurrency

import java.util.concurrent.CancellationException
import jobs.ContextJobs

/**
 * Calls [block] with the job of [scope] registered to interrupt it on cancellation.
 * An [InterruptedException] is rethrown as a [CancellationException].
 */
internal suspend fun <T> runInterruptible(scope: CoroutineScopeHolder, block: () -> T): T {
    val coroutineContext = scope.coroutineContext
    try {
        val job = ContextJobs.requireJob(coroutineContext)
        val threadState = InterruptibleJob(job)
        // The handler is registered before block runs, so a cancellation while block is running
        // reaches threadState.
        threadState.handle = job.invokeOnCompletion(true, true, threadState)
        // Run only from a known state; retry if the state changed meanwhile
        while (true) {
            val updater = InterruptibleJob.STATE
            val state = updater.get(threadState)
            // Only state 0 (after the compare-and-set), 2 or 3 go on to run block; any other value
            // throws.
            if (state != 0) {
                if (state != 2 && state != 3) {
                    InterruptibleJob.throwIllegalState(state)
                }
            } else if (!updater.compareAndSet(threadState, state, 0)) {
                continue
            }
            try {
                return block()
            } finally {
                threadState.cancel()
            }
        }
    } catch (e: InterruptedException) {
        // An interrupt from parent cancellation surfaces as a CancellationException, with the
        // InterruptedException kept as its cause.
        throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
    }
}
