/*
 * Returns the stored token's access token, or null when the SessionTokenStore holds no token.
 */
package app.sync3

import app.session2.SessionTokenStore

class SelectedPageGetter(val store: SessionTokenStore): StringGetter {

    override fun get(): String? {
        val optional = store.getToken()
        return if (optional.isPresent) optional.get().accessToken else null
    }

}
