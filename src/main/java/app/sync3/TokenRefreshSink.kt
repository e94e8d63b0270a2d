/*
 * Passes each accepted AuthenticationToken to the AuthTokenRepository's refreshToken, implementing
 * ItemConsumer.
 */
package app.sync3

import app.auth2.AuthTokenRepository
import app.auth.tokens.AuthenticationToken

class TokenRefreshSink(val store: AuthTokenRepository): ItemConsumer {

    override fun accept(item: AuthenticationToken) {
        store.refreshToken(item)
    }

}
