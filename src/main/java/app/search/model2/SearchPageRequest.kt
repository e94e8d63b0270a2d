/*
 * Pairs a search query string with a RootParentType for one request.
 */
package app.search.model2

import music.content_api.contentItem.RootParentType

data class SearchPageRequest(
    val searchQuery: String,
    val rootParentType: RootParentType,
)
