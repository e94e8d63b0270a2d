/*
 * Pairs a list of ListItem rows with a flag marking them as search history.
 */
package app.search.model

import app.listitem.ListItem

data class SearchPageItemsResult(
  val items: List<ListItem>,
  val isSearchHistory: Boolean
)
