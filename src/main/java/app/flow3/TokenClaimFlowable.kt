/*
 * Emits the claimer's allowed-state stream while claimAction is true and a single true while it is
 * false. Each new claimAction value replaces the previous inner stream.
 */
package app.flow3

import io.reactivex.rxjava3.core.Observable
import playback.claim.PlayClaimer
import app.sync3.BooleanSource

internal class TokenClaimFlowable(
    private val tokenProvider: PlayClaimer,
    private val claimAction: BooleanSource
) : BooleanBuilder {

    override fun build(): Observable<Boolean> {
        return claimAction.build().switchMap { success ->
            if (success) {
                return@switchMap tokenProvider.allowedSubject
            } else {
                return@switchMap Observable.just(true)
            }
        }
    }

}
