package app.chart

import app.errorstate.QueryErrorThrowable
import app.error.ErrorClassifier
import io.reactivex.rxjava3.core.q_2
import io.reactivex.rxjava3.functions.Function

/**
 * Turns any failure into a QueryErrorThrowable with the classified error and the original message.
 */
class ErrorMapper<T, R> constructor() : Function<Throwable, q_2<Any>> {
    override fun apply(throwable: Throwable): q_2<Any> {
        return q_2.error<Any>(
            QueryErrorThrowable(ErrorClassifier.classify(throwable), throwable.message)
        )
    }

    companion object {
        @JvmField
        val ERROR_MAPPER = ErrorMapper<Any, Any>()
    }
}
