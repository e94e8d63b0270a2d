/*
 * Declares fetching the collection data and an asynchronous availability check for an id.
 */
package app.source

import ticket.CreateTicketResult as CollectionData
import io.reactivex.rxjava3.core.Single

interface CollectionSource {

    fun fetchCollection() : Single<CollectionData>

    fun checkAvailable(id: String): Single<Boolean>

}
