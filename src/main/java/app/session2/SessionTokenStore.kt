/*
 * Contract for storing the session token, observing its changes and recording why a logout
 * happened.
 */
package app.session2

import app.auth.tokens.AuthenticationToken
import app.crypto.LogoutReason
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import java.util.Optional

interface SessionTokenStore {

    fun saveToken(authenticationToken: AuthenticationToken)

    fun getToken(): Optional<AuthenticationToken>

    fun tokenChanges(): ObservableHide<Optional<AuthenticationToken>>

    fun getLogoutReason(): LogoutReason

    fun logout(logoutWasTriggeredByUser: LogoutReason)
}
