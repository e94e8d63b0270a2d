/*
 * Supplies deep link items by returning the shared relay's item stream directly.
 */
package app.deeplink3

import app.deeplink2.DeeplinkItem
import io.reactivex.rxjava3.core.Observable

class DeepLinkProviderImpl(
    private val relay: DeepLinkRelay,
) : DeepLinkProvider {
    override fun build(): Observable<DeeplinkItem> = relay.observeItems()
}
