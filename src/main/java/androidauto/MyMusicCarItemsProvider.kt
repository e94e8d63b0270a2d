package androidauto

import browser.BrowserItem
import usecase.ValueProvider

/**
 * Supplies the my music item list for the car screen.
 */
interface MyMusicCarItemsProvider : ValueProvider<List<BrowserItem>>
