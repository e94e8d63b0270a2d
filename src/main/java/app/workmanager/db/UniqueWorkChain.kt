package app.workmanager.db

import androidx.work.ExistingWorkPolicy
import androidx.work.Operation
import androidx.work.impl.WorkContinuationImpl
import workrequest.WorkRequestBase

/**
 * Work enqueued under a unique [name]; [policy] is the place in ExistingWorkPolicy counted from 1
 * (1 is REPLACE, 2 KEEP: work already under the name stays and the new one is dropped).
 */
class UniqueWorkChain(
    private val scheduler: WorkScheduler,
    private val name: String,
    private val policy: Int,
    private val work: List<WorkRequestBase>,
) {
    fun enqueue(): Operation =
        WorkContinuationImpl(scheduler.workManager, name, ExistingWorkPolicy.values()[policy - 1], work.map { it.request }).enqueue()
}
