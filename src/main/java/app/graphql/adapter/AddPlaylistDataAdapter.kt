/*
 * Converts AddPlaylistMutation.Favorites to and from JSON. Its single field "addPlaylist" is
 * handed to the adapter that PlaybackOkAdapter.obj(false) returns. fromJson and toJson deal only
 * with the field name and delegate the value, and neither opens or closes a JSON object of its
 * own.
 */
package app.graphql.adapter

import app.graphql3.AddPlaylistToFavoritesMutation as AddPlaylistMutation
import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader
import app.json2.JsonWriter
import app.graphql2.obj

object AddPlaylistDataAdapter : Adapter<AddPlaylistMutation.Favorites> {
    val RESPONSE_NAMES: List<String> = listOf("addPlaylist")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddPlaylistMutation.Favorites {
        var addPlaylist: AddPlaylistMutation.AddPlaylist? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> addPlaylist = PlaybackOkAdapter.obj(false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If "addPlaylist" never matched, the !! throws NullPointerException. If the key appeared
        // twice, the last value read is kept.
        return AddPlaylistMutation.Favorites(addPlaylist!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaylistMutation.Favorites) {
        writer.name("addPlaylist")
        PlaybackOkAdapter.obj(false).toJson(writer, customScalarAdapters, value.addPlaylist)
    }
}
