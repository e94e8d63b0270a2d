/*
 * Contract for reading, upserting and clearing cached GraphQL entries keyed by id.
 */
package graphql.cache

import io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction


interface GraphQLCacheStore {

    fun getEntry(id: String): GraphQLCacheEntry?

    fun putEntry(graphQLCacheEntry: GraphQLCacheEntry)

    fun clear(): CompletableFromAction

}
