/*
 * Keeps GraphQL cache entries in Realm and opens and closes a fresh Realm instance for each
 * operation. Reads copy rows into plain entries, and writes upsert by id.
 */
package graphql.cache

import io.realm.Realm
import io.realm.RealmConfiguration
import org.json.JSONObject
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

internal class GraphQLCacheStoreRealm(
    private val realm: RealmConfiguration
) : GraphQLCacheStore {

    private val maxEntries: Int = 1000

    override fun getEntry(id: String): GraphQLCacheEntry? {
        var entry: GraphQLCacheEntry? = null
        // The entry is built inside the transaction, because Realm objects can no longer be read
        // once their instance is closed.
        Realm.getInstance(realm).use { r ->

            r.executeTransaction { transaction ->

                val entryRealm = transaction.where(GraphQLCacheEntryRealm::class.java)
                    .equalTo("id", id)
                    .findFirst()

                // headers are stored as a JSON object string
                entry = entryRealm?.let { found ->
                    val headers = JSONObject(found.headers ?: "{}")
                    // Example: a headers value of {"etag":"x"} becomes mapOf("etag" to "x"), and a
                    // null column becomes an empty map.
                    GraphQLCacheEntry(
                        found.id,
                        found.expirationDate,
                        found.response,
                        headers.keys().asSequence().associateWith { key -> headers.getString(key) }
                    )
                }

            }

        }
        // Returns null when no row has this id. Expiry is not checked here.
        return entry
    }

    override fun putEntry(graphQLCacheEntry: GraphQLCacheEntry) {
        // The entry is converted before Realm opens, so a null response fails without touching the
        // database.
        val realmEntry = GraphQLCacheEntryRealm.fromEntry(graphQLCacheEntry)

        // Because id is the primary key, insertOrUpdate replaces any existing row that has the
        // same id.
        Realm.getInstance(realm).use { r ->
            r.executeTransaction { transaction ->
                transaction.insertOrUpdate(realmEntry)
            }
        }
    }

    override fun clear(): CompletableFromAction {
        // Nothing is deleted until subscription, and each subscription removes every cache row.
        return CompletableFromAction {
            Realm.getInstance(realm).use { r ->
                r.executeTransaction { transaction ->
                    transaction.delete(GraphQLCacheEntryRealm::class.java)
                }
            }
        }
    }
}
