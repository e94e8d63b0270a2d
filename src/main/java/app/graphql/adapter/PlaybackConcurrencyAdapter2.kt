/*
 * Reads and writes the data root of ConcurrencyCreateTicketMutation, which carries one nested
 * playbackConcurrency object. Both d and f hand that object to CreateTicketMutationAdapter wrapped
 * by Adapters.c, so its field layout is handled there rather than here.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.ConcurrencyCreateTicketMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaybackConcurrencyAdapter2 : Adapter<ConcurrencyCreateTicketMutation.ConcurrencyData> {
    val FIELD_NAMES = listOf(
        "playbackConcurrency"
    )

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ConcurrencyCreateTicketMutation.ConcurrencyData {
        var playbackConcurrency: ConcurrencyCreateTicketMutation.PlaybackConcurrency? = null
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                // This is assigned each time index 0 comes back, so a duplicate key keeps the last
                // value read.
                0 -> playbackConcurrency = Adapters.c(CreateTicketMutationAdapter).d(reader, customScalarAdapters)
                else -> {
                    // playbackConcurrency is required; if it was never read, the !! throws
                    // NullPointerException.
                    return ConcurrencyCreateTicketMutation.ConcurrencyData(
                        playbackConcurrency = playbackConcurrency!!
                    )
                }
            }
        }
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConcurrencyCreateTicketMutation.ConcurrencyData) {
        writer.J0("playbackConcurrency")
        Adapters.c(CreateTicketMutationAdapter).f(writer, customScalarAdapters, value.playbackConcurrency)
    }
}
