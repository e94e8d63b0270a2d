/*
 * Serves as the onErrorResumeNext fallback for the fetch step: it reports the error inside an
 * IllegalStateException and then completes normally, so the sync stream keeps running.
 */
package app.velvetec

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import logging.ErrorLogger

object ErrorHandler : Function<Throwable, CompletableSource> {
    override fun apply(error: Throwable): CompletableSource {
        ErrorLogger.reportError(IllegalStateException("Failed syncMyMusicAndPublishChangesUseCase: $error"))
        return Completable.complete()
    }
}
