package app.auth2

import app.dispatch2.CallbackDispatcher
import auth.state.AuthState

/**
 * Wraps each AuthState into a completable that runs CallbackDispatcher with code 12. Non-AuthState
 * input throws ClassCastException.
 */
object TokenUpdatedMapper : io.reactivex.rxjava3.functions.j_2<Any, Any> {
    override fun apply(p1: Any?): Any {
        val authState = p1 as AuthState
        return io.reactivex.rxjava3.internal.operators.completable.g_2(CallbackDispatcher(12, authState))
    }
}
