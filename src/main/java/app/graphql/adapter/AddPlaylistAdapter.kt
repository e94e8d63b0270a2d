/*
 * Converts the playlists object of AddPlaylistToPlaylistMutation between JSON and its model.
 * fromJson reads fields until selectName returns anything other than 0, keeping the addPlaylist
 * value read through AddToPlaylistResultAdapter2.obj(). toJson writes that one field back through
 * the same adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.obj
import app.graphql3.AddPlaylistToPlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The "playlists" object of AddPlaylistToPlaylistMutation: its required "addPlaylist" result. */
internal object AddPlaylistAdapter : Adapter<AddPlaylistToPlaylistMutation.Playlists> {
  val RESPONSE_NAMES = listOf("addPlaylist")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddPlaylistToPlaylistMutation.Playlists {
    var addPlaylist: AddPlaylistToPlaylistMutation.AddPlaylist? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addPlaylist = AddToPlaylistResultAdapter2.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // With no addPlaylist in the response, the variable stays null and !! throws
    // NullPointerException, which fails the parse.
    return AddPlaylistToPlaylistMutation.Playlists(addPlaylist!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddPlaylistToPlaylistMutation.Playlists) {
    writer.name("addPlaylist")
    AddToPlaylistResultAdapter2.obj().toJson(writer, customScalarAdapters, value.addPlaylist)
  }
}
