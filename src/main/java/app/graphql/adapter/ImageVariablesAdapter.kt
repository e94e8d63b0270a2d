/*
 * Writes the variables of ArtistSimilarArtistsPageQuery as JSON name-value pairs in a fixed order:
 * first, id, then imageSize when present.
 */
package app.graphql.adapter

import app.graphql3.ArtistSimilarArtistsPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

object ImageVariablesAdapter {
    fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSimilarArtistsPageQuery) {
        writer.name("first")
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        // The JSON key is "id" even though the query property is artistId.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.artistId)
        // imageSize is written only when it is a b_2 instance; otherwise its key is left out of
        // the JSON entirely.
        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }
    }
}
