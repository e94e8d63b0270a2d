/*
 * Turns any failure into a failed Single carrying a QueryErrorThrowable, which holds the code
 * ErrorClassifier assigns and the original message.
 */
package playlistdata2

import app.error.ErrorClassifier
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import playlistmodel.PlaylistPage

internal object ErrorToSingleMapper : Function<Throwable, Single<PlaylistPage>> {
    override fun apply(t: Throwable): Single<PlaylistPage> {
        val cause = t
        val errorCode = ErrorClassifier.classify(cause)

        return Single.error(QueryErrorThrowable(errorCode, t.message))
    }
}
