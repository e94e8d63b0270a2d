/*
 * Carries only the callback invoked with a ContentItemClickedEvent for start-page items.
 */
package app.search.model

import music.page_ui.content_click.bus.ContentItemClickedEvent as ContentItem

data class SearchStartPageItemsRequest(
  val click: (ContentItem) -> Unit
)
