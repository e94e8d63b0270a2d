package app.auth

import app.auth.tokens.AuthenticationResponse
import io.reactivex.rxjava3.functions.Function

/**
 * Saves the refreshed token and the user access control data of an [AuthenticationResponse] in
 * the repository's stores.
 */
class RefreshSaveMapper(val repository: AuthRepository) :
    Function<AuthenticationResponse, Unit> {
    /**
     * When called from AuthRepository.refreshToken, this runs on the main thread, after the
     * response is observed there.
     */
    override fun apply(auth: AuthenticationResponse) {
        repository.tokenStore.accept(auth.authenticationToken)
        repository.sessionStore.accept(auth.userAccessControlData)
    }
}
