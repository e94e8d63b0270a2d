/*
 * Plain cached GraphQL response with its id, expiry time and headers. The response may be null.
 */
package graphql.cache

data class GraphQLCacheEntry(
    val id: String,
    val expirationDate: Long,
    val response: String?,
    val headers: Map<String, String>
)
