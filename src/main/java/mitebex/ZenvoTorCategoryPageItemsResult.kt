package mitebex

import app.listitem.ListItem
import formatting.DoubleFormatter

/**
 * Output for one category page: the items plus cacheTime and highlightedIndex.
 */
data class ZenvoTorCategoryPageItemsResult(
    val items: List<ListItem>,
    val cacheTime: DoubleFormatter,
    val highlightedIndex: Int
)
