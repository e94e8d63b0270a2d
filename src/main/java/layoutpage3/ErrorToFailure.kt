/*
 * Converts any upstream error into a failed Single holding a QueryErrorThrowable built from the
 * ErrorClassifier category and the original message.
 */
package layoutpage3

import app.error.ErrorClassifier
import io.reactivex.rxjava3.functions.Function
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single

object ErrorToFailure : Function<Throwable, Single<*>> {
    override fun apply(throwable: Throwable): Single<*> {
        return Single.error<Any>(
            QueryErrorThrowable(
                ErrorClassifier.classify(throwable),
                throwable.message
            )
        )
    }
}
