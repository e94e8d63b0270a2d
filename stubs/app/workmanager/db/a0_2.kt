// Stands in for WorkManager's implementation under the name a shrinker gave it (app.workmanager.db.a0_2, beside the
// work database's classes): b(context) is WorkManager.getInstance and a(requests) is enqueue, handed on to the real
// androidx.work.WorkManager.
package app.workmanager.db

import android.content.Context
import androidx.work.Operation
import androidx.work.WorkManager
import androidx.work.WorkRequest

class a0_2 private constructor(private val workManager: WorkManager) {
    fun a(requests: List<WorkRequest>): Operation = workManager.enqueue(requests)

    companion object {
        @JvmStatic
        fun b(context: Context): a0_2 = a0_2(WorkManager.getInstance(context))
    }
}
