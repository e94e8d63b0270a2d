/*
 * Owns one CoroutineScheduler built from the given pool sizes, keep-alive and name, and sends
 * every block to it in NON_BLOCKING mode. The last argument is false for dispatch and true for
 * dispatchUnchecked.
 */
package app.scheduler

import app.context.ExecutionContext
import app.dispatch.ExecutorDispatcher

open class TaskDispatcher(corePoolSize: Int,
                          maxPoolSize: Int,
                          idleWorkerKeepAliveNs: Long,
                          schedulerName: String
): ExecutorDispatcher() {

    @JvmField
    val scheduler = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, schedulerName)

    final override fun dispatch(context: ExecutionContext, block: Runnable) {
        scheduler.dispatch(block, SchedulerDefaults.NON_BLOCKING, false)
    }
    final override fun dispatchUnchecked(context: ExecutionContext, block: Runnable) {
        scheduler.dispatch(block, SchedulerDefaults.NON_BLOCKING, true)
    }
}
