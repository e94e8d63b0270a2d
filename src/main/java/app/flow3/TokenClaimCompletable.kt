/*
 * Builds the Completable that claims a play token, or one that completes at once when claiming is
 * disabled.
 */
package app.flow3

import io.reactivex.rxjava3.core.Completable
import playback.claim.PlayClaimer
import app.sync3.PresenceFlagGetter
import io.reactivex.rxjava3.internal.operators.flowable.FlowableHide
import io.reactivex.rxjava3.internal.operators.flowable.FlowableOnBackpressureDrop

internal class TokenClaimCompletable(
    private val tokenProvider: PlayClaimer,
    private val claimEnabled: PresenceFlagGetter
) : TokenClaimBuilder {
    override fun build(): Completable {
        // The flag is read when build is called, not on subscription, so a later change takes
        // effect only on the next build.
        if (!claimEnabled.get()) {
            return Completable.complete()
        }
        val claimFlowable = tokenProvider.createClaim().toFlowable()
        // fromPublisher ignores emitted items and relays only the claim's completion or error.
        return Completable.fromPublisher(
            FlowableHide(
                FlowableOnBackpressureDrop(claimFlowable)
            )
        )
    }
}
