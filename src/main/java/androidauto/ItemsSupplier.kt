/*
 * Declares a Supplier whose value type is a list of BrowserItem.
 */
package androidauto

import browser.BrowserItem
import app.core.function.Supplier

interface ItemsSupplier: Supplier<List<BrowserItem>>
