package androidauto

import app.core.function.Supplier
import browser.BrowserItem

/**
 * Supplies the car browser's root items.
 */
interface ItemListProvider : Supplier<List<BrowserItem>>
