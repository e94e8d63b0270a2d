/*
 * Writes the variables of AlbumArtistAlbumsPageQuery as JSON: first, id and orderBy always, then
 * imageSize only when it is a b_2 instance.
 */
package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object PlaylistQueryVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbumsPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("orderBy")
        // orderBy goes out as its rawValue string, written directly to the writer rather than
        // through a scalar adapter.
        value.orderBy.rawValue.let { writer.value(it) }
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
