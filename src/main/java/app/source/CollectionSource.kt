package app.source

import ticket.CreateTicketResult as CollectionData
import io.reactivex.rxjava3.core.q_2

interface CollectionSource {

    fun fetchCollection() : q_2<CollectionData>

    /**
     * Reports whether the item with the given id is available.
     */
    fun checkAvailable(id: String): q_2<Boolean>

}
