/*
 * Contract for cast authentication: a stream of auth states, a snapshot of the current state, and
 * a call that starts authentication.
 */
package cast.auth

import cast.CastAuthenticatedResponse
import cast.CastSessionAuthenticationRequest

import io.reactivex.rxjava3.core.Observable

interface CastAuthSource {
    fun stateStream(): Observable<CastAuthenticatedResponse>

    fun currentState(): CastAuthenticatedResponse

    fun authenticate(castSessionForAuth: CastSessionAuthenticationRequest)
}
