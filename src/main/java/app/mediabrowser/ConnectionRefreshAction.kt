/*
 * Each SealedVariant emission, whatever its value, makes browser clients reload the root's
 * children.
 */
package app.mediabrowser

import app.crypto.SealedVariant

internal class ConnectionRefreshAction(private val owner: LibraryMediaBrowser) : Function1<SealedVariant, Unit> {
    override fun invoke(variant: SealedVariant) {
        owner.service.notifyChildrenChanged("media_root_id")
    }
}
