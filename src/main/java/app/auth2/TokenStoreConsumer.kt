/*
 * Hands each AuthState of the token stream to the repository's tokenStore, yielding Unit.
 */
package app.auth2

import auth.state.AuthState
import io.reactivex.rxjava3.functions.Function

class TokenStoreConsumer(val repository: TokenRefresher) : Function<AuthState, Unit> {
    override fun apply(p1: AuthState) {
        val state = p1
        repository.tokenStore.accept(state)
    }
}
