/*
 * Turns any failure in the artist preview chain into a failed Single carrying a
 * QueryErrorThrowable built from ErrorClassifier's classification and the original message.
 */
package app.artist2

import app.error.ErrorClassifier
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentPreview

object ArtistPreviewErrorMapper : Function<Throwable, Single<ContentPreview.Artist>> {
    override fun apply(error: Throwable): Single<ContentPreview.Artist> {
        return Single.error(QueryErrorThrowable(ErrorClassifier.classify(error), error.message))
    }
}
