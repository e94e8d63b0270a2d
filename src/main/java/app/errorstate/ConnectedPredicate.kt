/*
 * Passes only ConnectionState.CONNECTED values, so a filtered stream waits for connectivity.
 */
package app.errorstate

import app.mapping.ConnectionState
import io.reactivex.rxjava3.functions.Predicate

object ConnectedPredicate : Predicate<ConnectionState> {

    override fun test(t: ConnectionState) = t == ConnectionState.CONNECTED
}
