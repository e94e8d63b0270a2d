package androidauto

import app.itemlist.ItemListStore

/**
 * Resolves one item by id through the item list store.
 */
class PreviewIdMapper(
    val repository: ItemListStore
) : ItemByIdLookup {

    override fun lookup(param: String) = repository.findById(param)
}
