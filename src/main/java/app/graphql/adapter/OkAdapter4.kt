/*
 * Converts RemoveArtist, the result of removing an artist from favorites, which carries just a
 * required Boolean "ok", between JSON and its value.
 */
package app.graphql.adapter

import app.graphql3.RemoveArtistFromFavoritesMutation
import app.graphql2.Adapter
import app.graphql2.BooleanAdapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter

public object OkAdapter4 : Adapter<RemoveArtistFromFavoritesMutation.RemoveArtist> {
    val RESPONSE_NAMES: List<String> = listOf("ok")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveArtistFromFavoritesMutation.RemoveArtist {
        var ok: Boolean? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            ok = BooleanAdapter.fromJson(reader, customScalarAdapters)
        }
        // ok must have been read; a missing key leaves it null and !! throws rather than
        // defaulting to false.
        return RemoveArtistFromFavoritesMutation.RemoveArtist(ok!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveArtistFromFavoritesMutation.RemoveArtist) {
        writer.name("ok")
        // Writes one field into an object that the caller opens and closes.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.ok)
    }
}
