package app.auth

import app.auth.tokens.AuthenticationResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Saves the token and the user access control data of an [AuthenticationResponse] in the
 * repository's stores.
 */
class AuthSaveMapper(val repository: AuthRepository) : Function<AuthenticationResponse, Unit> {
    override fun apply(auth: AuthenticationResponse) {
        // The token is written first; if that write throws, the session store is not updated.
        repository.tokenStore.accept(auth.authenticationToken)
        repository.sessionStore.accept(auth.userAccessControlData)
    }
}
