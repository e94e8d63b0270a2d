/*
 * Used with SingleResumeNext to replace any failure while loading an ArtistPage with a
 * QueryErrorThrowable. That throwable keeps the code that toErrorCode gives for the error, and the
 * error's message.
 */
package app.artist2

import app.error.toErrorCode
import app.errorstate.QueryErrorThrowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import artist2.ArtistPage

object ErrorResponseMapper : Function<Throwable, Single<ArtistPage>> {
    override fun apply(error: Throwable) =
        Single.error<ArtistPage>(QueryErrorThrowable(error.toErrorCode(), error.message))
}
