/*
 * Converts RecentlyAddedQuery data to and from JSON; its only field, "me", goes through
 * HistoryDataAdapter both when d reads it and when f writes it.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.RecentlyAddedQuery.Data: its fields. */
object MeInfoAdapter : Adapter<app.graphql3.RecentlyAddedQuery.Data> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.RecentlyAddedQuery.Data {
        var me: app.graphql3.RecentlyAddedQuery.Me? = null
        // The loop ends on the first result outside the when's numbered branches, and whatever was
        // assigned before that is kept.
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                0 -> me = Adapters.c(app.graphql.adapter.HistoryDataAdapter, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        return app.graphql3.RecentlyAddedQuery.Data(me = me!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.RecentlyAddedQuery.Data) {
        writer.J0("me")
        // Only the name and its value are written here; no enclosing object is opened or closed.
        Adapters.c(app.graphql.adapter.HistoryDataAdapter, true).f(writer, customScalarAdapters, value.me)
    }
}
