/*
 * Writes the fields of an AddPlaylistToPlaylistMutation as JSON input: two required strings, an
 * image size written only in one case, and duplicatesHandling written by its rawValue.
 */
package app.graphql.adapter

import app.graphql2.CustomScalarAdapters
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.graphql2.present
import app.graphql3.AddPlaylistToPlaylistMutation
import app.json2.JsonWriter

object CreatePlaylistInputAdapter {
    fun writeCreatePlaylistInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaylistToPlaylistMutation) {
        // The JSON key id carries value.targetId, so the key name and the property name differ
        // here.
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.targetId)
        writer.name("playlistId")
        StringAdapter.toJson(writer, customScalarAdapters, value.playlistId)
        val imageSize = value.imageSize
        // imageSize is written only when it is a b_2; otherwise the key is left out entirely
        // rather than written as null.
        if (imageSize is app.graphql2.b0_2.b_2) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
        writer.name("duplicatesHandling")
        // duplicatesHandling is always written, using its rawValue rather than an adapter.
        writer.value(value.duplicatesHandling.rawValue)
    }
}
