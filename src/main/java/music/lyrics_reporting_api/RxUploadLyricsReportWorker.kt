/*
 * Runs as a WorkManager RxWorker that rebuilds a LyricsReport from the work's input data and
 * uploads it through UploadLyricsReportUseCase. When the PresenceFlagGetter returns false, the
 * work ends as successful without uploading anything. A missing input key is logged and ends the
 * work as a failure. An upload error yields a retry, so WorkManager runs the work again later.
 */
package music.lyrics_reporting_api

import logging.ErrorLogger
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import b10.LyricsReport
import c10.UploadLyricsReportUseCase
import app.lyrics2.LyricsType
import io.reactivex.rxjava3.core.Single
import app.sync3.PresenceFlagGetter
import app.source.Injector
import yg.SingleBridge

class RxUploadLyricsReportWorker(
    context: Context, 
    params: WorkerParameters
) : RxWorker(context, params) {
    
    private val uploadUseCase: Lazy<UploadLyricsReportUseCase> = Injector.inject<UploadLyricsReportUseCase>(UploadLyricsReportUseCase::class.java)
    private val featureFlags: Lazy<PresenceFlagGetter> = Injector.inject<PresenceFlagGetter>(PresenceFlagGetter::class.java)

    /**
     * Completion of the upload maps to Result.success() and any error it emits maps to
     * Result.retry(); every Single returned here is wrapped in SingleBridge.
     */
    override fun createWork(): Single<Result> {
        // Kontrollera feature flags
        if (!featureFlags.value.get()) {
            return SingleBridge(Single.just(Result.success()))
        }

        // Hämta data från inputData
        val input = inputData
        // Each getString returns null when its key is absent, and any one null sends the work down
        // the failure path below.
        val id = input.getString("KEY_ID")
        val trackId = input.getString("KEY_TRACK_ID")
        val lyricsId = input.getString("KEY_LYRICS_ID")
        val date = input.getString("KEY_DATE")
        val lyricsTypeString = input.getString("KEY_LYRICS_TYPE")

        // Validera att vi har all nödvändig data
        val report = if (id != null && trackId != null && lyricsId != null && date != null && lyricsTypeString != null) {
            val lyricsType = try {
                // valueOf throws IllegalArgumentException for a name with no matching constant, so
                // an unknown type string becomes NONE instead of failing the work.
                LyricsType.valueOf(lyricsTypeString)
            } catch (e: IllegalArgumentException) {
                LyricsType.NONE
            }
            
            LyricsReport(
                id = id,
                trackId = trackId,
                lyricsId = lyricsId,
                date = date,
                type = lyricsType
            )
        } else {
            null
        }
        
        if (report == null) {
            ErrorLogger.logError(IllegalStateException("Not possible to restore lyrics report"))
            // Failure is final for this work request; unlike retry, WorkManager does not run it
            // again.
            return SingleBridge(Single.just(Result.failure()))
        }
        
        // Använd use case för att ladda upp
        return SingleBridge(
            uploadUseCase.value.upload(report)
                .toSingle { Result.success() }
                .onErrorReturn { Result.retry() }
        )
    }
}
