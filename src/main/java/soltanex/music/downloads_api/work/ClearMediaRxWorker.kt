/*
 * Clears downloaded media files, cached records, or both, as chosen by an integer option passed in
 * the work input data. The option is read once per run and the matching completable is run, then
 * mapped to a success result. A missing or unknown option is logged and reported as failure
 * without clearing anything.
 */
package soltanex.music.downloads_api.work

import android.app.Application
import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import cacherecords.CacheRecordsBuilder
import io.reactivex.rxjava3.core.Single
import logging.logError
import app.download.hls.CompletableBuilder
import org.koin.android.ext.android.inject
import app.rx.wrapCompletable

internal class ClearMediaRxWorker(
    context: Context,
    params: WorkerParameters
) : RxWorker(context, params) {
    val workerParameters = params
    /**
     * Both dependencies are resolved lazily from the application's Koin scope, so the context
     * passed in must be the Application or this cast throws on first use.
     */
    private val mediaFilesBuilder: CompletableBuilder by (context as Application).inject()
    private val cacheRecordsBuilder: CacheRecordsBuilder by (context as Application).inject()

    override fun createWork(): Single<Result> {
        // -1 marks a missing key; it matches none of the three options.
        val clearMediaOption = workerParameters.inputData.getInt(KEY_CLEAR_MEDIA, -1)
        if (clearMediaOption == -1) {
            IllegalArgumentException("No value provided for clearing media").logError()
            return Single.just(Result.failure())
        }
        return when (clearMediaOption) {
            OPTION_ALL -> {
                // Media files are cleared first, and cache records are cleared only after that
                // completes; an error in the first step skips the second.
                mediaFilesBuilder.build().andThen(cacheRecordsBuilder.build())
                    .wrapCompletable()
                    .andThen(Single.fromCallable {
                        Result.success()
                    })
            }

            OPTION_MEDIA -> {
                mediaFilesBuilder.build().wrapCompletable()
                    .andThen(Single.fromCallable {
                        Result.success()
                    })
            }

            OPTION_CACHE -> {
                cacheRecordsBuilder.build().wrapCompletable()
                    .andThen(Single.fromCallable {
                        Result.success()
                    })
            }

            else -> {
                IllegalArgumentException("Bad value provided for clearing media").logError()
                Single.just(Result.failure())
            }

        }
    }

    companion object {
        const val KEY_CLEAR_MEDIA = "KEY_CLEAR_MEDIA"
        const val OPTION_ALL = 3
        const val OPTION_MEDIA = 1
        const val OPTION_CACHE = 2
    }
}
