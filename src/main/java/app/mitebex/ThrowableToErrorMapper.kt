/*
 * Replaces any upstream error with a failed Single that carries a QueryErrorThrowable, built from
 * the ErrorClassifier result and the original throwable's message. As a Function returning a
 * SingleSource, it fits onErrorResumeNext.
 */
package app.mitebex

import app.error.ErrorClassifier
import app.errorstate.QueryErrorThrowable
import app.obvomex.ZenvoTorCategoryPage
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

object ThrowableToErrorMapper : Function<Throwable, SingleSource<ZenvoTorCategoryPage>> {
    override fun apply(throwable: Throwable): SingleSource<ZenvoTorCategoryPage> {
        return Single.error(
            QueryErrorThrowable(
                ErrorClassifier.classify(throwable),
                throwable.message
            )
        )
    }
}
