/*
 * Converts DaldeNexQuery data to and from JSON, with its single "me" field read and written by
 * RecommendationsAdapter7 in both d and f.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

/** Reads and writes app.graphql3.DaldeNexQuery.DaldeNexData: its fields. */
object MeDataAdapter5 : Adapter<app.graphql3.DaldeNexQuery.DaldeNexData> {
    val RESPONSE_NAMES = listOf("me")

    override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): app.graphql3.DaldeNexQuery.DaldeNexData {
        var me: app.graphql3.DaldeNexQuery.DaldeNexMe? = null
        while (true) {
            when (reader.C0(RESPONSE_NAMES)) {
                // A repeated "me" key is read again and overwrites the earlier value.
                0 -> me = Adapters.c(app.graphql.adapter.RecommendationsAdapter7, true).d(reader, customScalarAdapters)
                else -> break
            }
        }
        // me!! throws when no "me" key was matched, so a response without it fails instead of
        // producing data with a null me.
        return app.graphql3.DaldeNexQuery.DaldeNexData(me = me!!)
    }

    override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.graphql3.DaldeNexQuery.DaldeNexData) {
        writer.J0("me")
        Adapters.c(app.graphql.adapter.RecommendationsAdapter7, true).f(writer, customScalarAdapters, value.me)
    }
}
