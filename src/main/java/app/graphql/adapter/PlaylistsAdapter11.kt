/*
 * Converts the Data root of ModifyTracksInPlaylistMutation, whose single required "playlists"
 * object is read and written by ModifyTracksAdapter through obj().
 */
package app.graphql.adapter

import app.graphql3.ModifyTracksInPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

public object PlaylistsAdapter11 : Adapter<ModifyTracksInPlaylistMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("playlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModifyTracksInPlaylistMutation.Data {
        var playlists: ModifyTracksInPlaylistMutation.Playlists? = null
        // Stops at the first name that is not "playlists"; a repeated key keeps the last object
        // read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            playlists = ModifyTracksAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // Without a "playlists" key the local stays null and !! throws NullPointerException.
        return ModifyTracksInPlaylistMutation.Data(playlists!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModifyTracksInPlaylistMutation.Data) {
        writer.name("playlists")
        ModifyTracksAdapter.obj().toJson(writer, customScalarAdapters, value.playlists)
    }
}
