package androidauto

import app.core.function.Supplier
import browser.BrowserItem

/**
 * Supplies the car items stored so far.
 */
interface PlaylistPagesContract : Supplier<List<BrowserItem>>
