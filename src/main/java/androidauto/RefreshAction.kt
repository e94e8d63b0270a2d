/*
 * Action whose run clears the item list store.
 */
package androidauto

import app.itemlist.ItemListStore

class RefreshAction(
    private val cacheRefresher: ItemListStore
):ActionContract {


    override
    fun run() {

        cacheRefresher.clear()

    }

}
