/*
 * Converts AddTracksToPlaylistMutation.AddTracksData to and from JSON; its only field, playlists,
 * is required and handled by AddTracksAdapter through obj().
 */
package app.graphql.adapter

import app.graphql3.AddTracksToPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object PlaylistsWrapperAdapter : Adapter<AddTracksToPlaylistMutation.AddTracksData> {

    val RESPONSE_NAMES = listOf("playlists")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddTracksToPlaylistMutation.AddTracksData {
        // Stays null unless selectName returns 0 during the loop.
        var playlists: AddTracksToPlaylistMutation.AddTracksPlaylists? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> playlists = AddTracksAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // !! turns a missing playlists field into a NullPointerException instead of an
        // AddTracksData holding null.
        return AddTracksToPlaylistMutation.AddTracksData(playlists!!)
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddTracksToPlaylistMutation.AddTracksData) {
        writer.name("playlists")
        AddTracksAdapter.obj().toJson(writer, customScalarAdapters, value.playlists)
    }
}
