package app.operators

import app.mapping.ConnectionState
import io.reactivex.rxjava3.functions.Predicate

/** Passes the polled states that say something: a failed probe (UNKNOWN) is not one. */
enum class StateOperatorFunction : Predicate<ConnectionState> {
    INSTANCE;

    override fun test(state: ConnectionState) = state != ConnectionState.UNKNOWN
}
