package app.scheduler

import app.context.ExecutionContext
import app.dispatch.Dispatcher

/**
 * Dispatcher for blocking tasks.
 * It is backed by [DispatcherHolder.dispatcher], so it shares threads with it.
 */
class BlockingDispatcher : Dispatcher() {
    companion object {
        @JvmField
        val instance = BlockingDispatcher()
    }


    /**
     * Uses the shared scheduler, so these tasks share its threads but are tagged BLOCKING; the two
     * methods differ only in the final flag.
     */
    override fun dispatch(context: ExecutionContext, block: Runnable) {
        DispatcherHolder.dispatcher.scheduler.dispatch(block, SchedulerDefaults.BLOCKING, false)
    }
    override fun dispatchUnchecked(context: ExecutionContext, block: Runnable) {
        DispatcherHolder.dispatcher.scheduler.dispatch(block, SchedulerDefaults.BLOCKING, true)
    }
}
