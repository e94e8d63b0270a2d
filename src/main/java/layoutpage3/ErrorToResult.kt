/*
 * Converts any upstream error into a failed Single holding a QueryErrorThrowable with the
 * classified error and original message, exactly as ErrorToFailure does.
 */
package layoutpage3

import app.error.ErrorClassifier
import io.reactivex.rxjava3.functions.Function
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single

object ErrorToResult : Function<Throwable, Single<*>> {
    override fun apply(throwable: Throwable): Single<*> {
        return Single.error<Any>(
            QueryErrorThrowable(
                ErrorClassifier.classify(throwable),
                throwable.message
            )
        )
    }
}
