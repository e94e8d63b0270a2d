/*
 * Returns the items currently held in the shared item list store.
 */
package androidauto

import browser.BrowserItem
import app.itemlist.ItemListStore

class CollectionProvider(
    val repository: ItemListStore
) : PlaylistPagesContract {

    override fun get(): List<BrowserItem> = repository.getItems()
}
