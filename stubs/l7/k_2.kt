// Stands in for WorkManager's OneTimeWorkRequest under the name a shrinker gave it (l7.k_2): its Builder a_2,
// whose a() is build(), handed on to the real androidx.work.OneTimeWorkRequest.Builder.
package l7

import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest

object k_2 {
    class a_2(workerClass: Class<out ListenableWorker>) {
        private val builder = OneTimeWorkRequest.Builder(workerClass)

        fun a(): OneTimeWorkRequest = builder.build()
    }
}
