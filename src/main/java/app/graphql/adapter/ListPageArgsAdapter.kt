/*
 * Serializes FavoriteAlbumsQuery's variables as named JSON values in a fixed order: first, after,
 * orderBy, criterion, imageSize.
 */
package app.graphql.adapter

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.FavoriteAlbumsQuery
import app.json2.JsonWriter

/** Writes the FavoriteAlbumsQuery variables: first and orderBy always, the others only when present. */
object ListPageArgsAdapter {
    fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FavoriteAlbumsQuery) {
        writer.writeName("first")
        // first goes through intAdapter with no presence check.
        Adapters.intAdapter.toJson(writer, customScalarAdapters, value.first)
        // The check against b0_2.b_2 guards the name as well as the value, so a value of any other
        // kind leaves the key out entirely.
        if (value.after is app.graphql2.b0_2.b_2) {
            writer.writeName("after")
            Adapters.optional(Adapters.stringValueAdapter).toJson(writer, customScalarAdapters, value.after)
        }
        writer.writeName("orderBy")
        // orderBy is written as its rawValue string directly, without an adapter.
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
