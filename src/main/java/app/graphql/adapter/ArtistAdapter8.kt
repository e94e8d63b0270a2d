/*
 * Maps a Catalog with one optional artist object to and from JSON, handing the artist's fields to
 * TypedDataAdapter through ObjectAdapter and nullable().
 */
package app.graphql.adapter

import app.graphql3.ArtistPageQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.nullable

public object ArtistAdapter8 : Adapter<ArtistPageQuery.Catalog> {
    val RESPONSE_NAMES: List<String> = listOf("artist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistPageQuery.Catalog {
        var artist: ArtistPageQuery.Artist? = null
        // The loop runs only while the next name is "artist", and a repeated key keeps the last
        // value read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            artist = ObjectAdapter(TypedDataAdapter, true).nullable().fromJson(reader, customScalarAdapters)
        }
        // No !! is applied here, so a missing "artist" key leaves artist null and the Catalog is
        // still built.
        return ArtistPageQuery.Catalog(artist)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistPageQuery.Catalog) {
        writer.name("artist")
        ObjectAdapter(TypedDataAdapter, true).nullable().toJson(writer, customScalarAdapters, value.artist)
    }
}
