/*
 * Used with onErrorResumeNext in PlayContentUseCaseImpl: logs the throwable, then returns a Single
 * built from ResultSupplier(1) in its place, so the failed request yields a value instead of an
 * error.
 */
package app.playqueue.usecase

import app.logging.ErrorLogger
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import playback.result.ResultSupplier
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable

object ReportAndEmptyFunction : Function<Throwable, SingleSource<Boolean>> {
    override fun apply(p1: Throwable): SingleSource<Boolean> {
        ErrorLogger.logError(p1)
        return SingleFromCallable(ResultSupplier(1))
    }
}
