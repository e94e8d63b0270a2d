/*
 * Consumer of deep link items, with handle as another name for accept.
 */
package app.deeplink3

import app.core.function.Consumer
import app.deeplink2.DeeplinkItem

interface DeepLinkHandler : Consumer<DeeplinkItem> {
    fun handle(link: DeeplinkItem) = accept(link)
}
