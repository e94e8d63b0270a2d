/*
 * Holds start-page ListItem rows together with a cacheTime value stored as a Double.
 */
package app.search.model

import app.listitem.ListItem

data class SearchStartPageItemsResult(
  val items: List<ListItem>,
  val cacheTime: Double
)
