/*
 * Reads and writes the Data root of DeletePlaylistMutation, whose one required playlists field
 * goes through Adapters.c wrapped around DeleteAdapter on both paths.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql3.DeletePlaylistMutation
import app.json2.JsonReader2
import app.json2.JsonWriter

public object PlaylistsAdapter2 : Adapter<DeletePlaylistMutation.Data> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      DeletePlaylistMutation.Data {
    var playlists: DeletePlaylistMutation.Playlists? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        0 -> playlists = Adapters.c(DeleteAdapter).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // Without a playlists entry the local stays null and the !! throws, so every Data built here
    // has its playlists set.
    return DeletePlaylistMutation.Data(
      playlists = playlists!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeletePlaylistMutation.Data
  ) {
    writer.J0("playlists")
    Adapters.c(DeleteAdapter).f(writer, customScalarAdapters, value.playlists)
  }

  public val RESPONSE_NAMES: List<String> = listOf("playlists")
}
