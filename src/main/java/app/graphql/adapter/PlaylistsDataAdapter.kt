/*
 * Handles the top-level Data of UpdatePlaylistMutation: one required playlists field, read and
 * written by UpdateAdapter through obj().
 */
package app.graphql.adapter

import app.graphql3.UpdatePlaylistMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaylistsDataAdapter : Adapter<UpdatePlaylistMutation.Data> {

    val RESPONSE_NAMES = listOf("playlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistMutation.Data {
        var playlists: UpdatePlaylistMutation.Playlists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playlists = UpdateAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Fails with !! when playlists never appeared, so a response without it cannot yield Data.
        return UpdatePlaylistMutation.Data(playlists!!)
    }
    /**
     * Writes only the field, not the enclosing braces, so the caller opens and closes the object
     * around it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaylistMutation.Data) {
        writer.name("playlists")
        UpdateAdapter.obj().toJson(writer, customScalarAdapters, value.playlists)
    }
}
