/*
 * Converts ArtistSinglesPaginationQuery.Artist, which holds one required "singles" object, between
 * JSON and its value. Reading goes through ObjectAdapter around TypedNodeAdapter2. Writing calls
 * TypedNodeAdapter2 directly between braces it opens itself, either on a buffering MapJsonWriter
 * or on the target writer.
 */
package app.graphql.adapter

import app.graphql3.ArtistSinglesPaginationQuery
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.json2.MapJsonWriter
import app.json2.writeAny

public object SinglesAdapter : Adapter<ArtistSinglesPaginationQuery.Artist> {
    val RESPONSE_NAMES: List<String> = listOf("singles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ArtistSinglesPaginationQuery.Artist {
        var singles: ArtistSinglesPaginationQuery.Singles? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            singles = ObjectAdapter(TypedNodeAdapter2, true).fromJson(reader, customScalarAdapters)
        }
        // A missing "singles" key leaves the local null and !! throws NullPointerException.
        return ArtistSinglesPaginationQuery.Artist(singles!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistSinglesPaginationQuery.Artist) {
        writer.name("singles")
        val singles = value.singles
        // Buffer the object into a map unless the writer already is one.
        if (writer !is MapJsonWriter) {
            val mapWriter = MapJsonWriter()
            mapWriter.beginObject()
            // TypedNodeAdapter2 writes only the fields, so the braces around it are opened and
            // closed here.
            TypedNodeAdapter2.toJson(mapWriter, customScalarAdapters, singles)
            mapWriter.endObject()
            // The buffered map is passed to the outer writer as one value; root() must be set once
            // the object closes, or !! throws.
            writer.writeAny(mapWriter.root()!!)
        } else {
            writer.beginObject()
            // Here the target writer is already a MapJsonWriter, so the fields go straight into it
            // with no intermediate map.
            TypedNodeAdapter2.toJson(writer, customScalarAdapters, singles)
            writer.endObject()
        }
    }
}
