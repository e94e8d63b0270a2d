package app.auth2

import auth.state.AuthState
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

/**
 * Wraps each AuthState into a completable that fails with an Error state's throwable and completes
 * for TokenUpdated.
 */
object TokenUpdatedMapper : Function<AuthState, Completable> {
    override fun apply(p1: AuthState): Completable {
        val authState = p1
        return Completable.fromAction { if (authState is AuthState.Error) throw authState.throwable }
    }
}
