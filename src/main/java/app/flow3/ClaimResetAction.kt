/*
 * Action that clears the claimer's play-allowed state each time it runs.
 */
package app.flow3

import playback.claim.PlayClaimer

internal class ClaimResetAction(
    private val tokenProvider: PlayClaimer
) : UnitCompletable {
    override fun run() {
        tokenProvider.resetPlayAllowed()
    }
}
