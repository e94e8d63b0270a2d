/*
 * Converts RecentlyAddedQuery.Me to and from JSON; its only field is history, whose contents
 * RecentlyAddedAdapter handles through obj().
 */
package app.graphql.adapter

import app.graphql3.RecentlyAddedQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object HistoryDataAdapter : Adapter<RecentlyAddedQuery.Me> {

    val RESPONSE_NAMES = listOf("history")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RecentlyAddedQuery.Me {
        var history: RecentlyAddedQuery.History? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj() is called here without the true flag that several sibling adapters pass,
                // and reading and writing use the same form.
                0 -> history = RecentlyAddedAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // history is required: if it never appeared, !! throws.
        return RecentlyAddedQuery.Me(history!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RecentlyAddedQuery.Me) {
        writer.name("history")
        RecentlyAddedAdapter.obj().toJson(writer, customScalarAdapters, value.history)
    }
}
