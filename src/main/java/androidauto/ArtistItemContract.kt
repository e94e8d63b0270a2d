/*
 * Supplies one BrowserItem on demand; adds no members of its own.
 */
package androidauto

import browser.BrowserItem
import usecase.SupplierUseCase

interface ArtistItemContract : SupplierUseCase<BrowserItem>
