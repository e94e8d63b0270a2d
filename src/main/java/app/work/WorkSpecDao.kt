/*
 * Data-access contract for WorkSpec records: inserting them, reading them by id, name or tag,
 * counting them, and updating their state, output, period start and last enqueue time.
 */
package app.work

import android.annotation.SuppressLint
import androidx.work.Data as b_2
import androidx.work.WorkInfo.State as WorkState
import androidx.work.impl.model.WorkSpec

/**
 * The `WorkSpec` Data Access Object.
 */
@SuppressLint("UnknownNullness")
interface WorkSpecDao {
    fun insertWorkSpec(workSpec: WorkSpec)

    fun getWorkSpecIdsForName(name: String): ArrayList<String>

    val allWorkSpecs: ArrayList<WorkSpec>

    val eligibleWorkSpecIdsForScheduling: java.util.ArrayList<String>

    fun getPeriodicWorkSpecIdsToSchedule(scheduleRequestedAt: Long): java.util.ArrayList<String>

    fun getEligibleWorkForScheduling(maxLimit: Int): java.util.ArrayList<WorkSpec>

    val runningWorkSpecIds: java.util.ArrayList<String>

    /**
     * The return type is non-null, so an implementation cannot report an unknown id with null,
     * unlike SystemIdDao.getSystemIdInfo.
     */
    fun getWorkSpec(workSpecId: String): WorkSpec

    fun getWorkSpecState(workSpecId: String): WorkState

    fun hasUnfinishedWork(): Boolean

    fun countWorkSpecsByName(name: String): Int

    fun getWorkSpecsWithTag(tag: String): ArrayList<WorkSpec>

    fun getWorkSpecsByName(name: String): ArrayList<WorkSpec>

    fun countWorkSpecsInGroup(tag: String): Int

    /**
     * Accepts a nullable WorkInfo.State and hands an Int back to the caller; setLastEnqueueTime
     * likewise accepts a null id and returns an Int.
     */
    fun updateState(state: WorkState?, workSpecId: String): Int

    fun setPeriodStart(periodStartTime: Long, workSpecId: String)

    /**
     * The output is androidx.work.Data under the alias b_2 and may be null.
     */
    fun setOutput(workSpecId: String, output: b_2?)

    val workSpecCount: Int

    fun delete(workSpecId: String)

    fun resetWorkSpec(workSpecId: String)

    fun setLastEnqueueTime(scheduleRequestedAt: Long, workSpecId: String?): Int
}
