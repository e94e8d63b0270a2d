/*
 * Holds a search query, a first count and a nullable after value, with no defaults.
 */
package app.usecase

data class SearchRequest(
   val searchQuery: String,
   val first: Int,
   val after: String?,
)
