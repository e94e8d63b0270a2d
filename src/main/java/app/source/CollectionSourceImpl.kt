package app.source

import ticket.CreateTicketResult as CollectionData
import io.reactivex.rxjava3.core.q_2
import concurrency.StreamRepository

/**
 * Delegates both calls to the StreamRepository and leaves the results unchanged.
 */
class CollectionSourceImpl(private val streamRepository: StreamRepository) : CollectionSource {

    override fun fetchCollection(): q_2<CollectionData> {
        return streamRepository.getStreams()
    }

    override fun checkAvailable(id: String): q_2<Boolean> {
        return streamRepository.getStreamsFor(id)
    }

}
