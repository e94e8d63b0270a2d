/*
 * Reports whether the SessionTokenStore currently holds a token, reading it afresh on each get.
 */
package app.sync3

import app.session2.SessionTokenStore

class PresenceGetter(val store: SessionTokenStore): PresenceFlagGetter {

    override fun get(): Boolean {
        val option = store.getToken()
        return option.isPresent
    }

}
