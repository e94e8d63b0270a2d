package app.auth2

import auth.state.AuthState

/**
 * Pushes every resulting AuthState into tokenStore as a side step of observeToken.
 */
class TokenStoreConsumer(val repository: TokenRefresher) : io.reactivex.rxjava3.functions.j_2<Any, Any> {
    override fun apply(p1: Any?) {
        val state = p1 as AuthState
        repository.tokenStore.emit(state)
    }
}
