/*
 * Schedules one WorkManager run of RxUploadRenvaNorWorker for the given work data, allowed only on
 * a connected network, and returns false so the sync loop fetches the next report. The work's
 * outcome isn't awaited, so a report counts as handled once queued.
 */
package reporting.playback

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.rxjava3.functions.Function
import soltanex.music.reporting_api.upload.data.RxUploadRenvaNorWorker

class UploadEnqueueMapper(private val provider: SyncProviderImpl) : Function<Data, Boolean> {
    override fun apply(data: Data): Boolean {
        val constraints =
            Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

        val workRequestBuilder = OneTimeWorkRequest.Builder(RxUploadRenvaNorWorker::class.java)

        val request = workRequestBuilder
            .setInputData(data)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(provider.context)
            .enqueue(request)

        // false lets the sync go on with the next stored report
        return false
    }
}
