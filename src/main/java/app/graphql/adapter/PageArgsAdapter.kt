/*
 * Emits ArtistAlbumsPageQuery variables as name and value pairs in a fixed order: first, id,
 * orderBy, then imageSize.
 */
package app.graphql.adapter

import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional2
import app.graphql2.StringAdapter
import app.graphql2.present
import app.graphql3.ArtistAlbumsPageQuery
import app.json2.JsonWriter

/** Writes the ArtistAlbumsPageQuery variables; imageSize only when it is set. */
object PageArgsAdapter {
    fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAlbumsPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("orderBy")
        // orderBy goes out as its rawValue string rather than through an adapter.
        writer.value(value.orderBy.rawValue)
        // A Present imageSize that holds null still writes the key, through the nullable adapter;
        // only an absent one drops it.
        if (value.imageSize is Optional2.Present) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
