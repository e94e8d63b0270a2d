package concurrency

import io.reactivex.rxjava3.internal.operators.single.SingleMap
import ticket.CreateTicketResult

/**
 * Contract for two playback concurrency calls: create a ticket, and check whether a given media id
 * can play.
 */
interface StreamRepository {
  fun getStreams(): SingleMap<*, CreateTicketResult>
  fun getStreamsFor(mediaId: String): SingleMap<*, Boolean>
}
