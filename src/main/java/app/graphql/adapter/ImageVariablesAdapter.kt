package app.graphql.adapter

import app.graphql3.ArtistSimilarArtistsPageQuery
import app.graphql2.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import app.json2.JsonWriter
import com.apollographql.apollo3.api.present

object ImageVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        // The query's artistId is sent under the variable name "id".
        StringAdapter.toJson(writer, customScalarAdapters, value.artistId)
        // The key is omitted when imageSize is absent; Present(null) sends an explicit null.
        if (value.imageSize is Optional.Present) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
