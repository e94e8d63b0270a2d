/*
 * Looks up one item by id in the shared item list store.
 */
package androidauto

import app.itemlist.ItemListStore

class PreviewIdMapper(
    val repository: ItemListStore
) : IdToItemMapper {

    override fun apply(item: String) = repository.findById(item)
}
