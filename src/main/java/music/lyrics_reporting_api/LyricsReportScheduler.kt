package music.lyrics_reporting_api

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import io.reactivex.rxjava3.core.Completable
import lyricsreporting.GetLyricsRequest
import lyricsreporting.TrackRepository
import java.time.Instant
import java.util.UUID

/**
 * Records that lyrics were shown: a report with an id of its own and the time now goes to
 * RxUploadLyricsReportWorker, which WorkManager runs once the device is online.
 */
class LyricsReportScheduler(private val context: Context) : TrackRepository {
    override fun load(request: GetLyricsRequest): Completable = Completable.fromAction {
        val report = Data.Builder()
            .putString("KEY_ID", UUID.randomUUID().toString())
            .putString("KEY_TRACK_ID", request.trackId)
            .putString("KEY_LYRICS_ID", request.lyricsId)
            .putString("KEY_DATE", Instant.now().toString())
            .putString("KEY_LYRICS_TYPE", request.type.name)
            .build()
        val upload = OneTimeWorkRequest.Builder(RxUploadLyricsReportWorker::class.java)
            .setInputData(report)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueue(upload)
    }
}
