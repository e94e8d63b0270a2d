/*
 * Converts the playlists object of the add-album mutation to and from JSON. It holds one required
 * field, addAlbum, whose contents are handed to AddToPlaylistResultAdapter wrapped in
 * Adapters.nonNull. Reading collects the field in a loop and then builds the result, and writing
 * emits the same key and delegates to the same adapter.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.AddAlbumToPlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

object AddAlbumAdapter2: Adapter<AddAlbumToPlaylistMutation.AddAlbumToPlaylistPlaylists> {
  val RESPONSE_NAMES = listOf("addAlbum")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): AddAlbumToPlaylistMutation.AddAlbumToPlaylistPlaylists {
    var addAlbum: AddAlbumToPlaylistMutation.AddAlbumToPlaylistAddAlbum? = null

    // The loop keeps reading while selectName returns 0 and ends on any other result, and a
    // repeated addAlbum key overwrites the earlier value.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> addAlbum = Adapters.nonNull(AddToPlaylistResultAdapter).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If addAlbum never appeared, the !! throws a NullPointerException instead of building a
    // partial object.
    return AddAlbumToPlaylistMutation.AddAlbumToPlaylistPlaylists(
      addAlbum = addAlbum!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddAlbumToPlaylistMutation.AddAlbumToPlaylistPlaylists) {
    writer.writeName("addAlbum")
    Adapters.nonNull(AddToPlaylistResultAdapter).toJson(writer, customScalarAdapters, value.addAlbum)
  }
}
