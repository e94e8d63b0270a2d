/*
 * Returns the AccessControlStore's hasProfiles result, asking the store afresh on every get.
 */
package app.sync3

import app.session2.AccessControlStore

class ItemGetter(val store: AccessControlStore): FlagGetter {

    override fun get(): Boolean =
        store.hasProfiles()

}
