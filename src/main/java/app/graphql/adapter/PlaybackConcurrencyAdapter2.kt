package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.graphql3.ConcurrencyCreateTicketMutation
import app.json2.e_2

object PlaybackConcurrencyAdapter2 : b_2<ConcurrencyCreateTicketMutation.ConcurrencyData> {
    /**
     * Position 0 here is the branch index used in d.
     */
    val FIELD_NAMES = listOf(
        "playbackConcurrency"
    )

    override fun d(reader: e_2, customScalarAdapters: o_2): ConcurrencyCreateTicketMutation.ConcurrencyData {
        var playbackConcurrency: ConcurrencyCreateTicketMutation.PlaybackConcurrency? = null
        // Loops until C0 yields something other than 0; a repeated field keeps the last value.
        while (true) {
            when (reader.C0(FIELD_NAMES)) {
                0 -> playbackConcurrency = d_2.c(CreateTicketMutationAdapter).d(reader, customScalarAdapters)
                else -> {
                    // Throws if playbackConcurrency never appeared before the loop ended.
                    return ConcurrencyCreateTicketMutation.ConcurrencyData(
                        playbackConcurrency = playbackConcurrency!!
                    )
                }
            }
        }
    }

    override fun f(writer: s8.f, customScalarAdapters: o_2, value: ConcurrencyCreateTicketMutation.ConcurrencyData) {
        writer.J0("playbackConcurrency")
        d_2.c(CreateTicketMutationAdapter).f(writer, customScalarAdapters, value.playbackConcurrency)
    }
}
