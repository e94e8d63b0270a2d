/*
 * Realm row for a cached GraphQL response, with the headers kept as one JSON object string.
 * fromEntry copies a plain entry into an unmanaged row ready for insertion.
 */
package graphql.cache

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import org.json.JSONObject

open class GraphQLCacheEntryRealm : RealmObject() {
    @PrimaryKey
    open lateinit var id: String

    open var expirationDate: Long = 0

    open lateinit var response: String

    open var headers: String? = null

    companion object {
        fun fromEntry(graphQLCacheEntry: GraphQLCacheEntry): GraphQLCacheEntryRealm {
            val realmEntry = GraphQLCacheEntryRealm()
            with(realmEntry) {
                id = graphQLCacheEntry.id
                // A null response throws NullPointerException here, because the row requires a
                // response.
                response = graphQLCacheEntry.response!!
                expirationDate = graphQLCacheEntry.expirationDate
                // Example: mapOf("etag" to "x") is stored as {"etag":"x"}.
                headers = JSONObject(graphQLCacheEntry.headers).toString()
            }
            return realmEntry
        }
    }
}
