/*
 * Ignores the incoming Result and starts a fresh claimRetry. ClaimErrorMapper turns that retry's
 * errors into Boolean outcomes, so the stream does not fail.
 */
package app.flow3

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import app.result.Result

internal class ClaimRetryMapper(
    private val source: MediaActionFlow
) : Function<Result, Single<Boolean>> {

    override fun apply(it: Result): Single<Boolean> {
        return source.claimRetry.build().onErrorResumeNext(ClaimErrorMapper(source))
    }
}
