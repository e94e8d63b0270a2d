/*
 * Keeps a lock-free state cell that collects resumed values until it is cancelled or completed.
 * tryResumeInternal adds each value to an immutable list held in state by compare-and-set,
 * spinning past transient states. cancel swaps any state except completed for the cancelled
 * marker. tryResume reports success only when a value was recorded.
 */
package app.coroutines

import logging.ErrorLogger
import app.concurrency.CancellationHandler
import app.concurrency.SegmentWaiter
import app.concurrency.TransientState
import app.execution.ExecutionContext
import app.segments.QueueSegment

internal class CancellableContinuation<T> : CancellationHandler(), ResumableJob<T>, SegmentWaiter {

    @Volatile
    private var state: Any? = null

    override fun onSegmentCancelled(segment: QueueSegment<*>, index: Int) {
    }

    /**
     * A non-null cause that is not a Throwable fails the cast and throws.
     */
    override fun invoke(cause: Any?) = cancel(cause as Throwable?)

    override fun cancel(cause: Throwable?) {
        while (true) {
            // A completed state stays as it is; any other state is replaced by the cancelled marker.
            val oldState = stateUpdater.get(this)
            if (oldState === ErrorLogger.STATE_COMPLETED) return
            if (stateUpdater.compareAndSet(this, oldState, ErrorLogger.STATE_CANCELLED)) return
        }
    }

    override val context: ExecutionContext?
        get() = null

    override fun tryResume(value: Any?, idempotent: Any?) = tryResumeInternal(value) == 1

    inner class Cancelled {

    }


    /**
     * Returns 1 when the value was recorded, 2 when the state is cancelled
     * and 3 when it is already completed.
     */
    fun tryResumeInternal(value: Any?): Int {
        while (true) {
            val oldState = stateUpdater.get(this)
            if (oldState is TransientState) continue
            if (oldState == ErrorLogger.STATE_COMPLETED || oldState is Cancelled) return 3
            if (oldState == ErrorLogger.STATE_CANCELLED) return 2
            if (oldState == ErrorLogger.STATE_EMPTY) {
                // The first value turns the empty state into a one-item list. Resuming a, then b,
                // gives [a], then [a, b]. Each step builds a new list, so a failed compare-and-set
                // simply retries.
                if (stateUpdater.compareAndSet(this, oldState, listOf(value))) return 1
                continue
            }
            if (oldState !is List<*>) {
                throw IllegalStateException("Unexpected state: $oldState")
            }
            if (stateUpdater.compareAndSet(this, oldState, oldState + value)) return 1
        }
}

    companion object {
        /**
         * Lets the volatile state field be updated atomically without a separate atomic object per
         * instance.
         */
        private val stateUpdater = java.util.concurrent.atomic.AtomicReferenceFieldUpdater
                .newUpdater(CancellableContinuation::class.java, Any::class.java, "state")
    }


}
