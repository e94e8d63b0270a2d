/*
 * Handles the Data type reached through the PlaylistsQuery alias. It reads and writes Data's one
 * required field, playlists, and AddPlaylistAdapter does the nested object work in both directions
 * through Adapters.obj.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddPlaylistToPlaylistMutation as PlaylistsQuery
import app.json2.JsonReader2
import app.json2.JsonWriter

// region PlaylistsAdapter7
internal object PlaylistsAdapter7 : Adapter<PlaylistsQuery.Data> {
  val RESPONSE_NAMES = listOf("playlists")
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      PlaylistsQuery.Data {
    var playlists: PlaylistsQuery.Playlists? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> playlists = Adapters.obj(AddPlaylistAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If no playlists key was selected before the loop ended, the !! throws NullPointerException
    // and no Data is returned.
    return PlaylistsQuery.Data(
      playlists = playlists!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: PlaylistsQuery.Data) {
    writer.writeName("playlists")
    Adapters.obj(AddPlaylistAdapter).toJson(writer, customScalarAdapters, value.playlists)
  }
}
// endregion
