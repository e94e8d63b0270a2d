/*
 * Turns any failure of the track radio page request into a failed Single of QueryErrorThrowable,
 * carrying ErrorClassifier's category for the error and its message; RenbeToPageRepository uses it
 * as the resume function.
 */
package trackpreview

import app.error.ErrorClassifier

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

import trackrequests.RenbeToPage

import app.errorstate.QueryErrorThrowable

object RadioErrorMapper : Function<Throwable, Single<RenbeToPage>> {
    override fun apply(error: Throwable): Single<RenbeToPage> {
        return Single.error(
            QueryErrorThrowable(
                ErrorClassifier.classify(error),
                error.message
            )
        )
    }
}
