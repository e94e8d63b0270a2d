/*
 * Hands a list of browser items to the item list store's setItems.
 */
package androidauto

import app.itemlist.ItemListStore
import browser.BrowserItem

class ClearCacheAction(
    private val cacheClearer: ItemListStore
):PlaylistSectionsContract{

    override
    fun accept(param: List<BrowserItem>) {

        cacheClearer.setItems(param)

    }
}
