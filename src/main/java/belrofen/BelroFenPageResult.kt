/*
 * Carries a loaded BelroFen page's list items, cache time and title.
 */
package belrofen

import timing.TimeSpan as CacheTime
import app.listitem.ListItem

data class BelroFenPageResult(
    val items: List<ListItem>,
    val cacheTime: CacheTime,
    val title: String,
)
