/*
 * Supplier contract for one browser item, implemented by LoggedOutItemFactory.
 */
package androidauto

import app.core.function.Supplier
import browser.BrowserItem

interface LoggedOutSource: Supplier<BrowserItem>
