/*
 * Writes the variables of FavoriteTracksQuery into an already open JSON object. fromJson and
 * toJson only throw IllegalStateException with the message NO PARSE, so writeVariables is the one
 * entry point.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.FavoriteTracksQuery

object PageVariablesAdapter3 : Adapter<FavoriteTracksQuery> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FavoriteTracksQuery { error("NO PARSE") }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksQuery) { error("NO PARSE") }

    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteTracksQuery) {
        writer.writeName("first")
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.first)
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.writeName("after")
            Adapters.optional(Adapters.stringValueAdapter).toJson(writer, customScalarAdapters, value.after)
        }
        writer.writeName("orderBy")
        // orderBy goes out as its rawValue string directly rather than through an adapter.
        writer.writeString(value.orderBy.rawValue)
        if (value.criterion is app.graphql2.b0_2.b_2) {
            writer.writeName("criterion")
            Adapters.optional(Adapters.stringValueAdapter).toJson(writer, customScalarAdapters, value.criterion)
        }
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.writeName("imageSize")
            Adapters.optional(Adapters.imageSizeAdapter).toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
