/*
 * Converts a ConcurrencyCreateTicketMutation.PlaybackConcurrency to and from JSON. The object
 * holds one required createTicket field, and OkTicketAdapter handles its nested value in both
 * directions.
 */
package app.graphql.adapter

import app.graphql3.ConcurrencyCreateTicketMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object CreateTicketMutationAdapter : Adapter<ConcurrencyCreateTicketMutation.PlaybackConcurrency> {

  /**
   * d passes this list to reader.C0 and handles only the result 0, which it assigns to
   * createTicket. A name added here needs a matching when branch.
   */
  val RESPONSE_NAMES = listOf(
    "createTicket",
    )

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      ConcurrencyCreateTicketMutation.PlaybackConcurrency {
    var createTicket: ConcurrencyCreateTicketMutation.CreateTicket? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // Adapters.c(OkTicketAdapter) is used here and in f, so reading and writing go through the
        // same wrapping.
        0 ->
          createTicket = Adapters.c(
          OkTicketAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // createTicket!! throws NullPointerException if the loop ended without a 0 result, so a
    // response without createTicket fails here instead of yielding a partial object.
    return ConcurrencyCreateTicketMutation.PlaybackConcurrency(
      createTicket = createTicket!!
    )
  }

  /**
   * Writes exactly one entry, createTicket, which matches the single field d accepts.
   */
  override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ConcurrencyCreateTicketMutation.PlaybackConcurrency
  ) {
    writer.J0("createTicket")
    Adapters.c(
    OkTicketAdapter).f(writer, customScalarAdapters, value.createTicket)
  }
}
