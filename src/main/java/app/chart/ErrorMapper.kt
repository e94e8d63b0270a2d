/*
 * Converts any throwable into a failed Single carrying a QueryErrorThrowable with the
 * ErrorClassifier category and the original message; ERROR_MAPPER is one shared instance for use
 * as a resume function.
 */
package app.chart

import app.errorstate.QueryErrorThrowable
import app.error.ErrorClassifier
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.core.Single

class ErrorMapper<T, R> constructor() : Function<Throwable, Single<Any>> {
    override fun apply(throwable: Throwable): Single<Any> {
        return Single.error<Any>(
            QueryErrorThrowable(ErrorClassifier.classify(throwable), throwable.message)
        )
    }

    companion object {
        @JvmField
        val ERROR_MAPPER = ErrorMapper<Any, Any>()
    }
}
