/*
 * Appends each accepted list of browser items to the shared item list store.
 */
package androidauto

import browser.BrowserItem
import app.itemlist.ItemListStore

class ItemListSaver(
    val repository: ItemListStore
) : ArtistSectionsContract {

    override fun accept(param: List<BrowserItem>) {
        repository.addItems(param)
    }
}
