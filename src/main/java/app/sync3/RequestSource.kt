package app.sync3

import app.auth.tokens.AuthenticationToken
import app.auth.tokens.RefreshTokenRequest
import io.reactivex.rxjava3.core.Single

interface RequestSource {

    /**
     * Produces a new authentication token for the given refresh-token request.
     */
    fun load(request: RefreshTokenRequest): Single<AuthenticationToken>

}
