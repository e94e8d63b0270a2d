package androidauto.items

import app.itemlist.ItemListStore
import browser.BrowserItem

/**
 * The car browser's items as last listed, kept in memory so that a picked id finds its item.
 */
class MediaItemsCache : ItemListStore {
    private val items = ArrayList<BrowserItem>()

    @Synchronized
    override fun setItems(list: List<BrowserItem>) {
        items.clear()
        items.addAll(list)
    }

    @Synchronized
    override fun clear() = items.clear()

    @Synchronized
    override fun getItems(): List<BrowserItem> = items.toList()

    @Synchronized
    override fun addItems(list: List<BrowserItem>) {
        items.addAll(list)
    }

    @Synchronized
    override fun findById(id: String): BrowserItem? = items.firstOrNull { it.id == id }
}
