package app.search.model

import content.ContentItem

/**
 * Carries only the click callback, with no query input for the start page.
 */
data class SearchStartPageItemsRequest(
  val click: (ContentItem) -> Unit
)
