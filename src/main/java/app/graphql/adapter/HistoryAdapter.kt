package app.graphql.adapter

import app.graphql3.RecentTracksQuery.Me as Data
import app.graphql3.RecentTracksQuery.History

/**
 * Reads and writes Data, whose single "history" field goes through RecentTracksAdapter.
 */
object HistoryAdapter : o8.b_2<Data> {

    val RESPONSE_NAMES = listOf("history")

    override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
        var history: History? = null
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> history = o8.d_2.c(RecentTracksAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if "history" was missing from the response.
        return Data(history = history!!)
    }

    override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
        writer.J0("history")
        o8.d_2.c(RecentTracksAdapter).f(writer, customScalarAdapters, value.history)
    }
}
