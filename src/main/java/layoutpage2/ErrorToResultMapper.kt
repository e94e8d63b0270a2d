/*
 * Serves as a resume function that turns any Throwable into a failed Single of
 * QueryErrorThrowable, carrying ErrorClassifier's classification and the original message.
 */
package layoutpage2

import app.errorstate.QueryErrorThrowable
import app.error.ErrorClassifier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object ErrorToResultMapper : Function<Throwable, Single<Nothing>> {
    override fun apply(t: Throwable): Single<Nothing> {
        return Single.error(QueryErrorThrowable(ErrorClassifier.classify(t), t.message))
    }
}
