/*
 * Serializes the variables of AddAlbumToPlaylistMutation into JSON fields, and refuses to read
 * them back. toJson only delegates to writeInput, which writes id and albumId as strings,
 * imageSize only when the type check passes, and duplicatesHandling as its raw value.
 */
package app.graphql.adapter

import app.graphql3.AddAlbumToPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.present

object AlbumAddInputAdapter : Adapter<AddAlbumToPlaylistMutation> {

    // Variables are only written, never read
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddAlbumToPlaylistMutation {
        throw UnsupportedOperationException()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAlbumToPlaylistMutation) {
        writeInput(writer, customScalarAdapters, value)
    }

    /**
     * Writes name/value pairs into an object the caller has already opened and does not open or
     * close one itself, so callers must wrap the call in the enclosing object.
     */
    fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAlbumToPlaylistMutation) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("albumId")
        StringAdapter.toJson(writer, customScalarAdapters, value.albumId)

        if (value.imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            IntAdapter.present().toJson(writer, customScalarAdapters, value.imageSize)
        }

        writer.name("duplicatesHandling")
        // No adapter is used for this field; its rawValue goes straight to writer.value.
        writer.value(value.duplicatesHandling.rawValue)
    }
}
