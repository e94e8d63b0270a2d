package app.graphql.adapter

import app.graphql3.AlbumArtistAlbumsPageQuery
import app.graphql2.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import app.json2.JsonWriter
import com.apollographql.apollo3.api.present

object PlaylistQueryVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumArtistAlbumsPageQuery) {
        // "first", "id" and "orderBy" are required and always written, in this order.
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("orderBy")
        // orderBy is sent as its raw enum string.
        value.orderBy.rawValue.let { writer.value(it) }
        // When imageSize is absent the key is left out; Present(null) writes an explicit null.
        if (value.imageSize is Optional.Present) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
