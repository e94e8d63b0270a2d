/*
 * Rx error-resume function that replaces any throwable with a failed Single of
 * QueryErrorThrowable. That exception carries the classified error type and the original message.
 */
package app.playlist.data2

import app.errorstate.QueryErrorThrowable as AppException
import app.error.ErrorClassifier.classify as errorTypeOf
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object ErrorMapper : Function<Throwable, Single<Nothing>> {
    override fun apply(it: Throwable): Single<Nothing> =
        Single.error(
            AppException(
                errorTypeOf(it),
                it.message,
            ),
        )
}
