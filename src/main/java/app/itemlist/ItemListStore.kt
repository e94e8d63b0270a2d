/*
 * Declares replacing, appending, clearing and reading a BrowserItem list, plus lookup by string
 * id, where findById may return null.
 */
package app.itemlist

import browser.BrowserItem

interface ItemListStore {

    fun setItems(
        list: List<BrowserItem>,
    )

    fun clear()


    fun getItems(): List<BrowserItem>

    fun addItems(
        list: List<BrowserItem>,
    )
    fun findById(
        id: String,
    ): BrowserItem?
}
