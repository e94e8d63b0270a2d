/*
 * Converts the combined playlists pagination result to and from JSON through its single required
 * field "combinedPlaylists", whose object is handled by TypenameRowAdapter. fromJson reads it
 * through an ObjectAdapter wrapper. toJson wraps the fragment's fields in beginObject and
 * endObject, buffering the object first unless the writer is already a BufferedJsonWriter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.CombinedPlaylistsPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

object CombinedPlaylistsAdapter  : Adapter<CombinedPlaylistsPaginationQuery.Playlists> {
val RESPONSE_NAMES =
    listOf("combinedPlaylists")

    override fun fromJson(reader: JsonReader2, context: CustomScalarAdapters): CombinedPlaylistsPaginationQuery.Playlists {
        var combinedPlaylists: CombinedPlaylistsPaginationQuery.CombinedPlaylists? = null

        // Repeated "combinedPlaylists" keys overwrite one another; the first selectName result
        // other than 0 stops the loop.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> combinedPlaylists = ObjectAdapter(adapter = TypenameRowAdapter, logfieldnames = true).fromJson(reader, context)
                else -> break
            }
        }

        // The !! throws a NullPointerException if the field was absent.
        return CombinedPlaylistsPaginationQuery.Playlists(
            combinedPlaylists = combinedPlaylists!!
        )
    }

    override fun toJson(writer: JsonWriter, context: CustomScalarAdapters, value: CombinedPlaylistsPaginationQuery.Playlists) {

        writer.writeName("combinedPlaylists")
        // The object is written through a buffer unless the writer already is one
        if (writer !is BufferedJsonWriter) {
            val bufferedWriter = BufferedJsonWriter()
            bufferedWriter.beginObject()
            TypenameRowAdapter.toJson(bufferedWriter, context, value.combinedPlaylists)
            bufferedWriter.endObject()
            // The buffered tree is taken from root() and handed to writeValue; the !! throws if
            // root() is null.
            val root = bufferedWriter.root()!!
            writer.writeValue(root)
        } else {
            writer.beginObject()
            TypenameRowAdapter.toJson(writer, context, value.combinedPlaylists)
            writer.endObject()
        }
    }
}
