/*
 * Writes the variables of ArtistAppearsOnAlbumsPageQuery as JSON name-value pairs: first, id and
 * orderBy always, and imageSize last only when it is a b_2 instance.
 */
package app.graphql.adapter

import app.graphql3.ArtistAppearsOnAlbumsPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object PlaylistVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("orderBy")
        // orderBy is written as its rawValue directly through writer.value, so the JSON holds that
        // raw string instead of an adapter's output.
        value.orderBy.rawValue.let { writer.value(it) }
        // Any other imageSize leaves the key out of the JSON entirely.
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
