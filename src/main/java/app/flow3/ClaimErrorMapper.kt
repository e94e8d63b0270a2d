/*
 * Turns an error from a claim retry into a Boolean outcome. Any error other than a ClaimException
 * of type CANT_CLAIM_WITHOUT_TOKEN becomes true.
 */
package app.flow3

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import playback.claim.ClaimException

internal class ClaimErrorMapper(
    private val source: MediaActionFlow
) : Function<Throwable, Single<Boolean>> {
    override fun apply(it: Throwable): Single<Boolean> {
        return when (it) {
            is ClaimException -> when (it.type) {
                // Runs a fresh claim, which yields true on completion and false on error, so the
                // error never reaches the subscriber.
                ClaimException.Type.CANT_CLAIM_WITHOUT_TOKEN -> source.claimBuilder.build()
                    .toSingle { true }
                    .onErrorReturn { false }
                else -> Single.just(true)
            }
            else -> Single.just(true)
        }
    }
}
