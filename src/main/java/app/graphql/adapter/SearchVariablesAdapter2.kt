/*
 * Writes the variables of ArtistTracksPaginationQuery into an already open JSON object. fromJson
 * and toJson only throw IllegalStateException via error, so writeVariables is the one entry point.
 */
package app.graphql.adapter

import androidx.activity.result.d_2
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.Optional2
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.graphql3.ArtistTracksPaginationQuery

object SearchVariablesAdapter2 : Adapter<ArtistTracksPaginationQuery> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistTracksPaginationQuery { error("Not applicable") }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistTracksPaginationQuery) { error("Not applicable") }

    @JvmStatic
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistTracksPaginationQuery) {
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.writeName("after")
            Adapters.optional(Adapters.stringValueAdapter).toJson(writer, customScalarAdapters, value.after)
        }
        writer.writeName("first")
        // Keep this call between the first name and the id value. It is handed value.first, the
        // int adapter and the string id, and the id value written next follows it directly.
        d_2.o(value.first, Adapters.intAdapter, writer, customScalarAdapters, "id")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.writeName("orderBy")
        // orderBy is emitted as its rawValue string without an adapter.
        writer.writeString(value.orderBy.rawValue)
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.writeName("imageSize")
            Adapters.optional(Adapters.imageSizeAdapter).toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
