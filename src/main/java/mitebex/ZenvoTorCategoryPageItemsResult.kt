/*
 * Holds the built list items, a cache time and the highlighted item's index.
 */
package mitebex

import app.listitem.ListItem

data class ZenvoTorCategoryPageItemsResult(
    val items: List<ListItem>,
    val cacheTime: Double,
    val highlightedIndex: Int
)
