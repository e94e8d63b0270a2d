package app.itemlist

import listentry.ListEntry

/**
 * Store of list entries; callers must handle findById returning null.
 */
interface ItemListStore {

    fun setItems(
        list: List<ListEntry>,
    )

    fun clear()


    fun getItems(): List<ListEntry>

    fun addItems(
        list: List<ListEntry>,
    )
    fun findById(
        id: String,
    ): ListEntry?
}
