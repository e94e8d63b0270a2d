package app.auth2

import auth.state.AuthState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class RefreshErrorMapper(val repository: TokenRefresher) : Function<Throwable, Single<AuthState>> {
    override fun apply(p1: Throwable): Single<AuthState> {
        val error = p1
        // Clearing this lets the same token trigger a real refresh next time instead of being
        // short-circuited.
        repository.lastAuthToken = null
        // The failure goes on as an AuthState, so the token stream itself keeps running.
        return Single.just(AuthState.Error(error))
    }
}
