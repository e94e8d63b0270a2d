package requests

/**
 * The order that an artist's paged collections are requested in.
 */
enum class RequestOptions { ALPHABETICALLY, NEWEST, POPULARITY, RELEVANCE }
