/*
 * Returns the claimer's claimToken result, or true at once when claiming is disabled. The flag is
 * read at build time, not on subscription.
 */
package app.flow3

import io.reactivex.rxjava3.core.Single
import playback.claim.PlayClaimer
import app.sync3.PresenceFlagGetter

internal class TokenClaimSingle(
    private val tokenProvider: PlayClaimer,
    private val claimEnabled: PresenceFlagGetter
) : BooleanSingleBuilder {
    override fun build(): Single<Boolean> {
        if (!claimEnabled.get()) {
            return Single.just(true)
        }
        return tokenProvider.claimToken()
    }
}
