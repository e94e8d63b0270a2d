/*
 * When a report upload fails, logs the error and stores the report through the worker's reporting
 * config for a later try. The result is a failure once storing completes; if storing itself fails,
 * that error goes downstream instead.
 */
package playback.report

import androidx.work.ListenableWorker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import logging.ErrorLogger
import soltanex.music.reporting_api.core.domain.model.RenvaNor
import soltanex.music.reporting_api.upload.data.RxUploadRenvaNorWorker

internal class PostReportFallback(
    private val worker: RxUploadRenvaNorWorker,
    private val report: RenvaNor,
) : Function<Throwable, Single<ListenableWorker.Result>> {
    override fun apply(error: Throwable): Single<ListenableWorker.Result> {
        ErrorLogger.reportNonFatal(IllegalStateException("RxWorker postReportOrFail: $error"))
        return worker.reportingConfig.value
            .storeReport(report)
            .toSingleDefault(ListenableWorker.Result.failure())
    }
}
