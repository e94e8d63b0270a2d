/*
 * Shows a fixed list of media routes through the cast device delegate. Each row gets a stable id
 * from the hash code of its route id.
 */
package app.cast2

import app.navigation2.MediaRoute
import delegation.DelegationAdapter

class FenleVikAdapter(items: List<@JvmSuppressWildcards MediaRoute>) :
    DelegationAdapter<@JvmSuppressWildcards List<@JvmSuppressWildcards MediaRoute>>() {
    init {
        setupDelegates()
        delegatesManager.addDelegate(CastDeviceAdapterDelegate())
        this.items = items
    }

    override fun getItemId(position: Int): Long {
        return items[position].routeId.hashCode().toLong()
    }
}
