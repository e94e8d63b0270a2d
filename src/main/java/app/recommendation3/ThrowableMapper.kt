/*
 * Maps any throwable, as used after deeplink lookups, to a failed Single holding a
 * QueryErrorThrowable with classified kind and message.
 */
package app.recommendation3

import app.error.ErrorClassifier
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object ThrowableMapper : Function<Any, Single<Nothing>> {
    override fun apply(t: Any): Single<Nothing> = run {
        val t1 = t as Throwable
        Single.error(QueryErrorThrowable(ErrorClassifier.classify(t1), t1.message))
    }
}
