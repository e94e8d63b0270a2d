/*
 * Converts between a JSON object and ExternalLinks.ArtistData, whose single "artist" field is read
 * and written through a nullable ObjectAdapter wrapping TypedDataAdapter.
 */
package app.graphql4

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

object ArtistDataAdapter2: Adapter<ExternalLinks.ArtistData> {

    val KEYS = listOf("artist")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ExternalLinks.ArtistData {
        var artist: ExternalLinks.Artist? = null
        // Index 0 fills artist; any other result from selectName ends the loop, and artist stays
        // null if the "artist" key never appeared.
        attributes@ while (true) {
            when (reader.selectName(KEYS)) {
                0 -> artist = Adapters.nullable(ObjectAdapter(TypedDataAdapter, true)).fromJson(reader, customScalarAdapters) as ExternalLinks.Artist?
                else -> break@attributes
            }
        }
        return ExternalLinks.ArtistData(artist)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExternalLinks.ArtistData) {
        writer.writeName("artist")
        Adapters.nullable(ObjectAdapter(TypedDataAdapter, true)).toJson(writer, customScalarAdapters, value.artist)
    }
}
