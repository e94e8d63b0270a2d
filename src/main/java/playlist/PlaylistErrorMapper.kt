/*
 * Serves as a resume function for playlist loaders: it swaps any failure for a Single that fails
 * with QueryErrorThrowable, built from the classifier's result and the original message.
 */
package playlist

import app.errorstate.QueryErrorThrowable
import app.error.ErrorClassifier
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object PlaylistErrorMapper : Function<Throwable, Single<Nothing>> {
    override fun apply(error: Throwable): Single<Nothing> {
        // error.message may be null and is passed on unchanged.
        return Single.error(
            QueryErrorThrowable(
                ErrorClassifier.classify(error),
                error.message,
            )
        )
    }
}
