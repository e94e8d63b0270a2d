/*
 * Wraps one ContentCollectionPage of search items in a data class.
 */
package app.search.model2

import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage

data class SearchPage(
    val searchItems: ContentCollectionPage,
)
