/*
 * Returns the AccessControlStore's hasCd result, asking the store afresh on every get.
 */
package app.sync3

import app.session2.AccessControlStore

class ItemNameGetter(val store: AccessControlStore): EmptyFlagGetter {

    override fun get(): Boolean =
        store.hasCd()

}
