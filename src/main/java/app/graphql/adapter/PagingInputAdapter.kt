/*
 * Writes the variables of ArtistAppearsOnAlbumsPaginationQuery as JSON input in a fixed key order.
 * first, id and orderBy are always written, while after and imageSize appear only when their
 * values are b_2.
 */
package app.graphql.adapter

import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.NullableStringAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.graphql2.present
import app.graphql3.ArtistAppearsOnAlbumsPaginationQuery
import app.json2.JsonWriter

object PagingInputAdapter {
    fun writePagingInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsPaginationQuery) {
        val after = value.after
        // after is written only when it is a b_2; in any other case the key is not written.
        if (after is app.graphql2.b0_2.b_2) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, after)
        }
        // first uses the plain IntAdapter rather than the nullable one, because value.first is
        // written on every call.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("orderBy")
        // orderBy is written by its rawValue directly, without an adapter.
        writer.value(value.orderBy.rawValue)
        val imageSize = value.imageSize
        // For example, with after not a b_2 and imageSize a b_2, the keys come out as first, id,
        // orderBy and imageSize.
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
    }
}
