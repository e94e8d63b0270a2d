/*
 * Turns a create-ticket mutation response into a CreateTicketResult holding the returned ticket
 * and ok flag. checkErrors runs on the response before any data is read. A null createTicket, or a
 * null link above it, throws IllegalStateException through error.
 */
package concurrency

import app.graphql.checkErrors
import app.graphql2.QueryResponse
import app.graphql3.ConcurrencyCreateTicketMutation
import io.reactivex.rxjava3.functions.Function
import ticket.CreateTicketResult

object PlaybackStreamMapper : Function<Any, CreateTicketResult> {
  override fun apply(response: Any): CreateTicketResult {
    response as QueryResponse<ConcurrencyCreateTicketMutation.ConcurrencyData>
    response.checkErrors()
    val data =
      response
        .data
        ?.playbackConcurrency
        ?.createTicket
        ?: error("setActivePlaybackStream is null")
    return CreateTicketResult(
      data.ticket,
      data.ok
    )
  }
}
