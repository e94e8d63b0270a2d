/*
 * Converts CreatePlaylistMutation.Data to and from JSON. Its single "playlists" key is delegated
 * to CreateAdapter through Adapters.c, the same chain on read and on write.
 */
package app.graphql.adapter

import app.graphql3.CreatePlaylistMutation
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistsDataAdapter3 : Adapter<CreatePlaylistMutation.Data> {
  val RESPONSE_NAMES = listOf("playlists")

  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CreatePlaylistMutation.Data {
    var _playlists: CreatePlaylistMutation.Playlists? = null

    loop@ while (true) {
      when (reader.C0(RESPONSE_NAMES)) {
        0 -> _playlists = Adapters.c(CreateAdapter).d(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The !! requires "playlists" to have been read; without it a NullPointerException is thrown
    // here.
    return CreatePlaylistMutation.Data(
      playlists = _playlists!!
    )
  }

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaylistMutation.Data) {
    writer.J0("playlists")
    Adapters.c(CreateAdapter).f(writer, customScalarAdapters, value.playlists)
  }
}
