package app.usecase

/**
 * Unlike the category requests, first has no default here, so callers always set it.
 */
data class SearchRequest(
   val searchQuery: String,
   val after: String?,
   val first: Int,
)
