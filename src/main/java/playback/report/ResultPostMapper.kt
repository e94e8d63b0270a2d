/*
 * Passes a worker result on unchanged; Retry and Success go straight through. Any other kind, such
 * as a Failure, is also passed on, but is first reported as non-fatal with its class name.
 */
package playback.report

import androidx.work.ListenableWorker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import logging.ErrorLogger
import soltanex.music.reporting_api.upload.data.RxUploadRenvaNorWorker

internal class ResultPostMapper(
    private val worker: RxUploadRenvaNorWorker,
) : Function<ListenableWorker.Result, Single<ListenableWorker.Result>> {
    override fun apply(postResult: ListenableWorker.Result): Single<ListenableWorker.Result> = when (postResult) {
        is ListenableWorker.Result.Retry -> Single.just(postResult)
        is ListenableWorker.Result.Success -> Single.just(postResult)
        else -> {
            val cause = IllegalStateException("No result expected to be: ${postResult::class.java.simpleName}")
            val item = Single.just(postResult)
            ErrorLogger.reportNonFatalWith(cause, item)
            item
        }
    }
}
