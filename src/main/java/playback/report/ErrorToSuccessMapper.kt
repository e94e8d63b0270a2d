/*
 * Turns any upload error into a success result once it has been logged as non-fatal, so the failed
 * work ends as a success.
 */
package playback.report

import androidx.work.ListenableWorker
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import logging.ErrorLogger

internal object ErrorToSuccessMapper : Function<Throwable, Single<ListenableWorker.Result>> {
    override fun apply(error: Throwable): Single<ListenableWorker.Result> {
        ErrorLogger.reportNonFatal(IllegalStateException("RxWorker makeSuccessfullResult: $error"))
        return Single.just(ListenableWorker.Result.success())
    }
}
