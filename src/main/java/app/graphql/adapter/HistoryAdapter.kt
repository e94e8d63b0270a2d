/*
 * Converts RecentTracksQuery's Me, imported here as Data, to and from JSON through its history
 * field, which RecentTracksAdapter handles.
 */
package app.graphql.adapter

import app.graphql3.RecentTracksQuery.Me as Data
import app.graphql3.RecentTracksQuery.History
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object HistoryAdapter : Adapter<Data> {

    val RESPONSE_NAMES = listOf("history")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Data {
        var history: History? = null
        // The loop keeps reading while C0 returns 0, so only the last history read is kept.
        loop@ while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> history = Adapters.c(RecentTracksAdapter).d(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // !! throws NullPointerException when no history was read.
        return Data(history = history!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
        writer.J0("history")
        Adapters.c(RecentTracksAdapter).f(writer, customScalarAdapters, value.history)
    }
}
