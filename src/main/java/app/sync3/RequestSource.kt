package app.sync3

import app.auth.tokens.RefreshTokenRequest
import io.reactivex.rxjava3.core.Completable

interface RequestSource {

    /**
     * Refreshes the token for the given refresh-token request; the new token is saved on the way.
     */
    fun load(request: RefreshTokenRequest): Completable

}
