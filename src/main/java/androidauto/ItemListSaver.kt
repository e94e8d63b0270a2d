package androidauto

import carlist.ListItem
import app.itemlist.ItemListStore

class ItemListSaver(
    val repository: ItemListStore
) : ItemListSink {

    override fun run(param: List<ListItem>) {
        // Hands the rows to the item list store, where id lookups and the collection provider read
        // items.
        repository.addItems(param)
    }
}
