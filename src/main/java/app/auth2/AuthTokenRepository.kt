/*
 * Contract for refreshing a given token and for observing token updates as Unit signals.
 */
package app.auth2

import app.auth.tokens.AuthenticationToken
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap

interface AuthTokenRepository {
    fun refreshToken(authToken: AuthenticationToken)
    fun observeToken(): ObservableMap<*, Unit>
}
