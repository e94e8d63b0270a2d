/*
 * Reads the claimer's current isPlayAllowed value on every get call.
 */
package app.flow3

import playback.claim.PlayClaimer

internal class TokenFetcher(
    private val tokenProvider: PlayClaimer
) : BooleanSupplier {
    override fun get(): Boolean {
        return tokenProvider.isPlayAllowed
    }
}
