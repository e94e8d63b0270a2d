/*
 * Returns the SessionTokenStore's stored logout reason, or null, on each get.
 */
package app.sync3

import app.crypto.LogoutReason
import app.session2.SessionTokenStore

class LatestItemGetter(val store: SessionTokenStore): ItemSource {

    override fun get(): LogoutReason? =
        store.getLogoutReason()

}
