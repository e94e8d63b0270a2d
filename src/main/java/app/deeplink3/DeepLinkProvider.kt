/*
 * Supplies the stream of deep link items that subscribers navigate by.
 */
package app.deeplink3

import app.core.function.ObservableSupplier
import app.deeplink2.DeeplinkItem

interface DeepLinkProvider : ObservableSupplier<DeeplinkItem>
