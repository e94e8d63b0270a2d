/*
 * Saves each accepted AuthenticationToken into the SessionTokenStore through saveToken, with no
 * transformation.
 */
package app.sync3

import app.auth.tokens.AuthenticationToken
import app.session2.SessionTokenStore

class ItemSink(val store: SessionTokenStore): ItemConsumer2 {

    override fun accept(item: AuthenticationToken) {
        store.saveToken(item)
    }

}
