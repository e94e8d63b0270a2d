/*
 * SingleResumeNext uses this to replace any failure of an album page load with a failed Single.
 * That Single carries a QueryErrorThrowable holding the classified error and the original message.
 */
package app.album

import album.AlbumPage as AlbumPlayableResult
import app.error.ErrorClassifier
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

object ErrorMapper : Function<Throwable, Single<AlbumPlayableResult>> {
    override fun apply(t: Throwable): Single<AlbumPlayableResult> {
        return Single.error(QueryErrorThrowable(ErrorClassifier.classify(t), t.message))
    }

}
