package app.search.analytics

/** Where a tapped search result was shown: in the history, as the best result or in a group. */
enum class SearchResultType { HISTORY, BEST_RESULT, GROUP }
