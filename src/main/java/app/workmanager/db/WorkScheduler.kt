package app.workmanager.db

import android.content.Context
import androidx.work.impl.WorkManagerImpl

/** The app's WorkManager, as the scheduling code reaches it. */
class WorkScheduler private constructor(val workManager: WorkManagerImpl) {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): WorkScheduler = WorkScheduler(WorkManagerImpl.getInstance(context))
    }
}
