/*
 * Passes every deep link item it receives straight onto the shared relay.
 */
package app.deeplink3

import app.deeplink2.DeeplinkItem

class DeepLinkForwarder(
    private val relay: DeepLinkRelay,
) : DeepLinkHandler {
    override fun accept(param: DeeplinkItem) {
        relay.emit(param)
    }
}
