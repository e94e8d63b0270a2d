/*
 * Implements CollectionSource by delegating both calls directly to StreamRepository: the
 * collection comes from getStreams, and the availability check comes from getStreamsFor with the
 * same id.
 */
package app.source

import ticket.CreateTicketResult as CollectionData
import concurrency.StreamRepository
import io.reactivex.rxjava3.core.Single

class CollectionSourceImpl(private val streamRepository: StreamRepository) : CollectionSource {

    override fun fetchCollection(): Single<CollectionData> {
        return streamRepository.getStreams()
    }

    override fun checkAvailable(id: String): Single<Boolean> {
        return streamRepository.getStreamsFor(id)
    }

}
