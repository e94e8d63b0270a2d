/*
 * Pairs a search query string with an itemsLimit count for one request.
 */
package app.search.model2

data class SearchPageQueryParams(
    val searchQuery: String,
    val itemsLimit: Int,
)
