/*
 * Lets a completion callback interrupt the thread that created this object, while cancel()
 * withdraws that interrupt. One atomic int moves from fresh either to cancelling (through cancel)
 * or to interrupting and then interrupted (through invoke). Whichever side wins the
 * compare-and-set out of fresh decides the outcome. ownerThread is captured in the constructor, so
 * the object must be built on the thread that should receive the interrupt.
 */
package app.concurrency

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

class InterruptibleJob(
    @JvmField val parent: bj.h1_2
) : (Throwable?) -> Unit {
    @JvmField
    val ownerThread: Thread = Thread.currentThread()

    @Volatile
    private var _state: Int = THREAD_STATE_FRESH

    @JvmField
    var handle: bj.p0_2? = null

    /**
     * Only the caller that wins the fresh-to-interrupting compare-and-set interrupts the thread.
     * Repeated calls, and calls made after cancel, return without doing anything.
     */
    override fun invoke(cause: Throwable?) {
        loop@ while (true) {
            when (val state = _state) {
                THREAD_STATE_FRESH -> {
                    if (STATE.compareAndSet(this, THREAD_STATE_FRESH, THREAD_STATE_INTERRUPTING)) {
                        ownerThread.interrupt()
                        STATE.set(this, THREAD_STATE_INTERRUPTED)
                        break@loop
                    }
                }
                THREAD_STATE_CANCELLING, THREAD_STATE_INTERRUPTING, THREAD_STATE_INTERRUPTED -> break@loop
                else -> throwIllegalState(state)
            }
        }
    }

    /**
     * Meant to run on ownerThread, because Thread.interrupted() clears the current thread's flag.
     * If cancel wins the race, it calls d() on handle and no interrupt is ever sent.
     */
    fun cancel() {
        loop@ while (true) {
            when (val state = _state) {
                THREAD_STATE_FRESH -> {
                    if (STATE.compareAndSet(this, THREAD_STATE_FRESH, THREAD_STATE_CANCELLING)) {
                        handle?.d()
                        break@loop
                    }
                }
                THREAD_STATE_INTERRUPTING -> {
                    // the interrupt is still being delivered, spin until it is done
                }
                THREAD_STATE_INTERRUPTED -> {
                    // clear the interrupt flag set by invoke
                    Thread.interrupted()
                    break@loop
                }
                else -> throwIllegalState(state)
            }
        }
    }

    companion object {
        private const val THREAD_STATE_FRESH = 0
        private const val THREAD_STATE_CANCELLING = 1
        private const val THREAD_STATE_INTERRUPTING = 2
        private const val THREAD_STATE_INTERRUPTED = 3

        @JvmStatic
        fun throwIllegalState(state: Int): Nothing = throw IllegalStateException("Illegal state $state")

        @JvmField
        val STATE: AtomicIntegerFieldUpdater<InterruptibleJob> = AtomicIntegerFieldUpdater.newUpdater(
            InterruptibleJob::class.java, "_state"
        )
    }
}
