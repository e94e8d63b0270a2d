package app.graphql.adapter

import app.graphql3.ConcurrencyCreateTicketMutation

object CreateTicketMutationAdapter : o8.b_2<ConcurrencyCreateTicketMutation.PlaybackConcurrency> {

  val RESPONSE_NAMES = listOf(
    "createTicket",
    )

  /**
   * createTicket is required. If the key never appears, the `!!` at construction throws
   * NullPointerException.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2):
      ConcurrencyCreateTicketMutation.PlaybackConcurrency {
    var createTicket: ConcurrencyCreateTicketMutation.CreateTicket? = null
    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        // o8.d_2.c(OkTicketAdapter) is used here and in f, so reading and writing go through the
        // same wrapping.
        0 ->
          createTicket = o8.d_2.c(
          OkTicketAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return ConcurrencyCreateTicketMutation.PlaybackConcurrency(
      createTicket = createTicket!!
    )
  }

  override fun f(
    writer: s8.f,
    customScalarAdapters: o8.o_2,
    value: ConcurrencyCreateTicketMutation.PlaybackConcurrency
  ) {
    writer.J0("createTicket")
    o8.d_2.c(
    OkTicketAdapter).f(writer, customScalarAdapters, value.createTicket)
  }
}
