/*
 * Handles a logout reason by first logging out the session token store, then calling remove on the
 * AccessControlStore.
 */
package app.sync3

import app.crypto.LogoutReason
import app.session2.AccessControlStore
import app.session2.SessionTokenStore

class ItemRemover(
        val store: SessionTokenStore,
        val list: AccessControlStore
): ItemRemoverPort {

    override fun accept(item: LogoutReason) {
        store.logout(item)
        list.remove()
    }

}
