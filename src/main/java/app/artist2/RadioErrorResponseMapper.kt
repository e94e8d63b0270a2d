/*
 * Replaces any error in the ZenvaLixPage chain with a failed Single holding a QueryErrorThrowable,
 * classified by ErrorClassifier and keeping the original message.
 */
package app.artist2

import artist2.ZenvaLixPage
import app.error.ErrorClassifier
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object RadioErrorResponseMapper : Function<Throwable, Single<ZenvaLixPage>> {
    override fun apply(error: Throwable): Single<ZenvaLixPage> {
        return Single.error(QueryErrorThrowable(ErrorClassifier.classify(error), error.message))
    }
}
